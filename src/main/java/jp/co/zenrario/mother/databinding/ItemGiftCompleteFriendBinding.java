/*
 * Binds the item_gift_complete_friend layout: a ShapeableImageView icon, a name TextView and a
 * send_button MaterialButton inside a ConstraintLayout root. The tree either comes from inflate,
 * which may attach it to a parent, or is supplied to bind. bind checks the three IDs in order and
 * returns the binding only when each is found.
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

public final class ItemGiftCompleteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton sendButton;

  private ItemGiftCompleteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull TextView name,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCompleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: no parent and no attach, so the root's layout_
    // attributes are dropped and the caller sets layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCompleteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_complete_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCompleteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, name, send_button; a layout missing both name and send_button reports name.
    missingId: {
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
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, R.id.send_button);
      if (sendButton == null) {
        id = R.id.send_button;
        break missingId;
      }
      // The cast of rootView to ConstraintLayout happens only after all three lookups succeed, so
      // a root of another type throws ClassCastException here rather than the missing-ID
      // exception.
      return new ItemGiftCompleteFriendBinding((ConstraintLayout) rootView, icon, name, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
