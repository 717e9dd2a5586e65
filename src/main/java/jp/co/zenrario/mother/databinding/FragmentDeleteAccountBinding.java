/*
 * Wraps R.layout.fragment_delete_account, keeping its root ConstraintLayout, two TextViews and one
 * MaterialButton in final fields. inflate creates the tree and forwards it to bind. bind finds the
 * three children by id and builds the binding if all exist; otherwise it throws
 * NullPointerException naming the first missing id. getRoot returns the same root that bind
 * received.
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

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView description;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmMessage, @NonNull MaterialButton deleteButton,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.deleteButton = deleteButton;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // attachToParent true with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked first, so if both confirm_message and delete_button are absent, only
      // confirm_message is named.
      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, confirmMessage,
          deleteButton, description);
    }
    // The resource name comes back in package:id/name form, for example ending in id/delete_button
    // when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
