/*
 * Gives typed access to the fragment_measure_activity_progress layout: four text views and a
 * material button under a ConstraintLayout root. inflate builds the views, bind finds the five
 * children by id in order, and the private constructor stores them in final public fields. A
 * missing child stops bind with a NullPointerException that names it.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds fragment_measure_activity_progress: the live figures and the stop button.
 */
public final class FragmentMeasureActivityProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are non-null once a binding exists, because bind only calls the constructor after
   * every lookup has returned a view.
   */
  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView calorieCount;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final MaterialButton stop;

  @NonNull
  public final TextView time;

  private FragmentMeasureActivityProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityType, @NonNull TextView calorieCount, @NonNull TextView stepCount, @NonNull MaterialButton stop, @NonNull TextView time) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.calorieCount = calorieCount;
    this.stepCount = stepCount;
    this.stop = stop;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent right
    // after, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_measure_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureActivityProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is activity_type, calorie_count, step_count, stop, time. On a break, id holds
    // the first of these that is absent, e.g. R.id.stop when the three text views before it were
    // found.
    missingId: {
      id = R.id.activity_type;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.calorie_count;
      TextView calorieCount = ViewBindings.findChildViewById(rootView, id);
      if (calorieCount == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.stop;
      MaterialButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentMeasureActivityProgressBinding((ConstraintLayout) rootView, activityType, calorieCount, stepCount, stop, time);
    }
    // The message uses the view's resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
