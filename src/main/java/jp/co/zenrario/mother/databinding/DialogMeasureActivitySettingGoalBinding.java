/*
 * Binds the dialog_measure_activity_setting_goal layout to references for an app bar, a toolbar
 * and four ConstraintLayout sections. inflate creates the tree and defers to bind. bind searches
 * the root's children for each ID in declaration order and constructs the binding only when all
 * six are present. Callers use the public final fields for the views and getRoot for the root. The
 * first ID that cannot be found aborts bind with an exception naming it.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenrario.mother.R;

public final class DialogMeasureActivitySettingGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout caloriesLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Every argument comes from a successful lookup in bind. The four ConstraintLayout parameters
   * share a type, so their order must match the fields to avoid silently swapping sections.
   */
  private DialogMeasureActivitySettingGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout caloriesLayout,
      @NonNull ConstraintLayout deleteLayout, @NonNull ConstraintLayout stepLayout,
      @NonNull ConstraintLayout timeLayout, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.caloriesLayout = caloriesLayout;
    this.deleteLayout = deleteLayout;
    this.stepLayout = stepLayout;
    this.timeLayout = timeLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is kept false so that it returns the layout root. Attaching
    // happens below only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_measure_activity_setting_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id unchanged. For example, if step_layout is
    // missing, time_layout and tool_bar are never searched and the message names step_layout.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calories_layout;
      ConstraintLayout caloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six children are found.
      return new DialogMeasureActivitySettingGoalBinding((ConstraintLayout) rootView, appBar,
          caloriesLayout, deleteLayout, stepLayout, timeLayout, toolBar);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so that the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
