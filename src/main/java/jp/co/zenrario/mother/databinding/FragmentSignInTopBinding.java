/*
 * Inflates or wraps fragment_sign_in_top and exposes its sign-in and sign-up buttons, which bind
 * resolves after either inflate overload.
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

public final class FragmentSignInTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final MaterialButton signUp;

  /**
   * Called only from bind, with both buttons found.
   */
  private FragmentSignInTopBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton signIn, @NonNull MaterialButton signUp) {
    this.rootView = rootView;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachment is never handed to the
    // inflater; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInTopBinding bind(@NonNull View rootView) {
    int id;
    // sign_in is looked up before sign_up, so if both are absent the message names sign_in.
    missingId: {
      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      return new FragmentSignInTopBinding((ConstraintLayout) rootView, signIn, signUp);
    }
    // Reached only by a break, with id at the button that was not found. The name is resolved so
    // the message shows the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
