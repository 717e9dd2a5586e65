/*
 * Inflates or wraps fragment_sign_up and holds its email and password fields, each with an input
 * layout and a separate error text. It also holds the sign-up button, buttons for terms and
 * privacy policy, and the terms agreement checkbox. Either inflate overload ends in bind, which
 * resolves all ten children in field order before constructing the holder. If any child is absent,
 * bind stops at the first one and throws a NullPointerException naming its resource, so a partly
 * bound holder is never returned.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.zenrario.mother.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final MaterialButton termButton;

  @NonNull
  public final MaterialCheckBox termsAgreementCheckbox;

  /**
   * Receives views that bind has already checked as non-null; the holder adds no further state.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText emailEditText, @NonNull TextView emailError, @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextView passwordError, @NonNull TextInputLayout passwordTextInputLayout, @NonNull MaterialButton privacyPolicyButton, @NonNull MaterialButton signUp, @NonNull MaterialButton termButton, @NonNull MaterialCheckBox termsAgreementCheckbox) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.emailTextInputLayout = emailTextInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordError = passwordError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.signUp = signUp;
    this.termButton = termButton;
    this.termsAgreementCheckbox = termsAgreementCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so the root's layout params are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // receive. When attachToParent is true, the root is added to parent next, so a null parent
    // with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id at the failing one. For example,
    // with only the checkbox absent, the nine earlier lookups pass and the message names
    // terms_agreement_checkbox.
    missingId: {
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      MaterialButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.term_button;
      MaterialButton termButton = ViewBindings.findChildViewById(rootView, id);
      if (termButton == null) {
        break missingId;
      }

      id = R.id.terms_agreement_checkbox;
      MaterialCheckBox termsAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementCheckbox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails with
      // ClassCastException.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, emailEditText, emailError, emailTextInputLayout, passwordEditText, passwordError, passwordTextInputLayout, privacyPolicyButton, signUp, termButton, termsAgreementCheckbox);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
