/*
 * Binds a ConstraintLayout root, its required MaterialButton and its title TextView. Both inflate
 * overloads end in bind. bind searches the button first and the title second, and returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first one it
 * could not find.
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

/**
 * Holds final references set once by the private constructor, so the only way to obtain an
 * instance is through inflate or bind.
 */
public final class HeaderHomeDailyChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final TextView title;

  private HeaderHomeDailyChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton moreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeDailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters, and the view is
    // then added by hand. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_daily_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeDailyChallengeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for when a break leaves this block, and the code after
    // it relies on that.
    missingId: {
      id = R.id.more_button;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // Reached only when more_button was found. If both views are absent, the message names
      // more_button, because this search never runs.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last. A root of another type throws ClassCastException here, not the
      // missing-view error.
      return new HeaderHomeDailyChallengeBinding((ConstraintLayout) rootView, moreButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
