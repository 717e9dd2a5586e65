/*
 * Binds the item_friend_request layout, exposing accept and delete MaterialButtons, a
 * ShapeableImageView icon and a name TextView under a ConstraintLayout root. inflate creates the
 * tree, optionally attaches it, then calls bind. bind locates the four children and builds the
 * immutable binding or throws for the first one not found.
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

public final class ItemFriendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons are distinct views found under the IDs accept_button and delete_button; no
   * click handling is attached here, so listeners must be set on these fields by the caller.
   */
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView name;

  private ItemFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton deleteButton,
      @NonNull ShapeableImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_request, parent, false);
    // The attach step runs before bind, so if bind then throws for a missing view, the inflated
    // tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, R.id.accept_button);
      if (acceptButton == null) {
        id = R.id.accept_button;
        break missingId;
      }
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // Arguments follow the constructor's order (accept, delete, icon, name), which matches the
      // lookup order above. The two buttons share a type, so swapping them would still compile but
      // bind each field to the other button.
      return new ItemFriendRequestBinding((ConstraintLayout) rootView, acceptButton, deleteButton,
          icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
