/*
 * Gives typed access to the button and description of the fragment_link layout. inflate creates
 * the view tree and bind looks up both children by id. bind returns a binding only when both exist
 * and otherwise throws a NullPointerException that names the missing id.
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
 * Binds fragment_link.
 */
public final class FragmentLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  private FragmentLinkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull TextView description) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is passed, but the view is only added to it below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first, then description; if both are absent the error names button, since
    // the first break stops the search.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Returns the root cast to ConstraintLayout together with the two found views.
      return new FragmentLinkBinding((ConstraintLayout) rootView, button, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
