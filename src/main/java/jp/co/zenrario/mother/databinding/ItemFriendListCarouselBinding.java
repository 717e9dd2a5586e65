/*
 * Binds the item_friend_list_carousel layout, whose ConstraintLayout root holds an energy
 * MaterialTextView, a ShapeableImageView icon, a CardView item and a name TextView. Each inflate
 * variant builds the tree and hands it to bind. bind resolves the four children in order and
 * either returns a binding holding all of them or throws naming the first absent ID.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenrario.mother.R;

public final class ItemFriendListCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView energy;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * item is a CardView found by ID beneath the root, so it is a separate view from getRoot, which
   * returns the ConstraintLayout.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView name;

  private ItemFriendListCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView energy, @NonNull ShapeableImageView icon, @NonNull CardView item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.energy = energy;
    this.icon = icon;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_list_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The exact class in the layout matters: a plain TextView with ID energy would be found by
      // the lookup but fail the cast to MaterialTextView.
      MaterialTextView energy = ViewBindings.findChildViewById(rootView, R.id.energy);
      if (energy == null) {
        id = R.id.energy;
        break missingId;
      }
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      CardView item = ViewBindings.findChildViewById(rootView, R.id.item);
      if (item == null) {
        id = R.id.item;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      return new ItemFriendListCarouselBinding((ConstraintLayout) rootView, energy, icon, item,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
