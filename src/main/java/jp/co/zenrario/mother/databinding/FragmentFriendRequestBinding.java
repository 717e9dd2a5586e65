/*
 * Gives typed access to the views of the fragment_friend_request layout: the ConstraintLayout
 * root, an add MaterialButton, a ShapeableImageView icon and a name TextView. inflate builds the
 * layout and delegates to bind, which resolves the three children by ID and either returns a
 * binding holding all of them or throws naming the first one not found.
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

/**
 * Binds fragment_friend_request.
 */
public final class FragmentFriendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView name;

  private FragmentFriendRequestBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton, @NonNull ShapeableImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, is used only for layout
    // params, and the explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means a lookup returned null; id then holds that view's ID,
    // checked in order add_button, icon, name.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentFriendRequestBinding((ConstraintLayout) rootView, addButton, icon, name);
    }
    // The resource name rather than the integer ID makes the NullPointerException message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
