/*
 * Binds the dialog_friend_detail layout to typed fields. Either inflate method loads the layout
 * and hands its root to bind. bind finds seven child views by ID in a fixed order and builds an
 * instance only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenrario.mother.R;

public final class DialogFriendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView description;

  /**
   * energy is a MaterialTextView while description and name are plain TextView. A view of another
   * class under the energy ID therefore fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final MaterialTextView energy;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton supButton;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Arguments are positional, and description and name are both TextView, so swapping them in
   * bind's call would compile and bind each field to the other's view.
   */
  private DialogFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView description, @NonNull MaterialTextView energy,
      @NonNull ShapeableImageView icon, @NonNull TextView name, @NonNull MaterialButton supButton,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.description = description;
    this.energy = energy;
    this.icon = icon;
    this.name = name;
    this.supButton = supButton;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_friend_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // The order here decides which ID is reported: if both icon and sup_button are missing, the
      // block exits at icon.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.energy;
      MaterialTextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sup_button;
      MaterialButton supButton = ViewBindings.findChildViewById(rootView, id);
      if (supButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogFriendDetailBinding((ConstraintLayout) rootView, appBar, description, energy,
          icon, name, supButton, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
