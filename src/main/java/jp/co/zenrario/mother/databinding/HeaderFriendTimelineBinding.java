/*
 * Ties a layout with a ConstraintLayout root to its one required help button. Both inflate
 * overloads end in bind, and a caller that already holds the inflated view can call bind directly.
 * bind either returns a binding whose two fields are set, or throws.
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

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds header_friend_timeline.
 */
public final class HeaderFriendTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton helpButton;

  private HeaderFriendTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton helpButton) {
    this.rootView = rootView;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFriendTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFriendTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so a non-null parent still supplies layout
    // parameters but does not receive the view yet. Adding it by hand below means a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_friend_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFriendTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path. id is set before
    // each search, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.help_button;
      // ViewBindings.findChildViewById searches the root's children and below, never the root
      // itself, and returns null when nothing has that id.
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      return new HeaderFriendTimelineBinding((ConstraintLayout) rootView, helpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
