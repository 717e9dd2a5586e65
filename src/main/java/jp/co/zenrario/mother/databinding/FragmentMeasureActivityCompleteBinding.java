/*
 * Gives typed access to the six children of the fragment_measure_activity_complete layout: four
 * text views, a material button and a progress bar, under a ConstraintLayout root. Both inflate
 * overloads feed bind, which resolves the children in a fixed order and builds the binding only
 * when every one is found. A missing child ends in a NullPointerException naming its id.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds fragment_measure_activity_complete: the result of an activity and its share of the goal.
 */
public final class FragmentMeasureActivityCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calorieCount;

  @NonNull
  public final MaterialButton close;

  /**
   * progress is a TextView while progressBar is the ProgressBar; the two come from the separate
   * ids progress and progress_bar.
   */
  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView timeCount;

  private FragmentMeasureActivityCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calorieCount, @NonNull MaterialButton close, @NonNull TextView progress, @NonNull ProgressBar progressBar, @NonNull TextView stepCount, @NonNull TextView timeCount) {
    this.rootView = rootView;
    this.calorieCount = calorieCount;
    this.close = close;
    this.progress = progress;
    this.progressBar = progressBar;
    this.stepCount = stepCount;
    this.timeCount = timeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout params; the optional
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_measure_activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureActivityCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so the error path knows which view failed. Example:
    // with calorie_count, close and progress present but progress_bar absent, the break leaves id
    // equal to R.id.progress_bar and the message names progress_bar.
    missingId: {
      id = R.id.calorie_count;
      TextView calorieCount = ViewBindings.findChildViewById(rootView, id);
      if (calorieCount == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentMeasureActivityCompleteBinding((ConstraintLayout) rootView, calorieCount, close, progress, progressBar, stepCount, timeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
