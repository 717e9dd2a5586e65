/*
 * Binds five required children of a ConstraintLayout root: three TextViews, an ImageView and a
 * MaterialButton. Both inflate overloads end in bind. bind searches for the children in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException with that
 * view's resource name. When all five exist, it builds the binding through the private
 * constructor, and the binding's fields do not change after that.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds item_measure_activity, one activity card with its goal.
 */
public final class ItemMeasureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton updateGoalButton;

  private ItemMeasureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goalLabel, @NonNull TextView goalValue, @NonNull ImageView image, @NonNull TextView title, @NonNull MaterialButton updateGoalButton) {
    this.rootView = rootView;
    this.goalLabel = goalLabel;
    this.goalValue = goalValue;
    this.image = image;
    this.title = title;
    this.updateGoalButton = updateGoalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The addView below attaches
    // the view, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_measure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so when any search fails and breaks out of the block, id
    // names exactly that view.
    missingId: {
      id = R.id.goal_label;
      TextView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      // The order of the searches fixes which id the error reports. For example, with image and
      // update_goal_button both absent, the loop stops at image and the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_goal_button;
      MaterialButton updateGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (updateGoalButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemMeasureActivityBinding((ConstraintLayout) rootView, goalLabel, goalValue, image, title, updateGoalButton);
    }
    // getResourceName expands the numeric id into its full name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
