/*
 * Binds the item_friend_timeline layout: date and description TextViews, a divider View, a
 * ShapeableImageView icon and a sup_button MaterialButton, all beneath a ConstraintLayout root.
 * Callers get a binding through inflate, which builds the tree and calls bind, or through bind on
 * an existing tree. bind checks the five IDs in order, and the private constructor only stores the
 * results.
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
import com.google.android.material.imageview.ShapeableImageView;

import jp.co.zenrario.mother.R;

public final class ItemFriendTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialButton supButton;

  private ItemFriendTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull View divider, @NonNull ShapeableImageView icon,
      @NonNull MaterialButton supButton) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.supButton = supButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; whether the root is attached depends only on attachToParent, and
    // the parent reference also lets the inflater apply the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_friend_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one exit: each null check stores its ID and breaks, so the code after the
    // block runs only on failure and the return inside runs only when all five are present.
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      MaterialButton supButton = ViewBindings.findChildViewById(rootView, R.id.sup_button);
      if (supButton == null) {
        id = R.id.sup_button;
        break missingId;
      }
      // date and description are both TextViews, so a mix-up in the argument order would compile;
      // the order here matches the constructor's parameters.
      return new ItemFriendTimelineBinding((ConstraintLayout) rootView, date, description, divider,
          icon, supButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
