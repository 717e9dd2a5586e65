/*
 * Inflates or wraps the fragment_register_user_info layout and holds typed references to four
 * layout/value pairs for birthday, gender, height and weight, plus the next button. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order, then either builds the
 * holder through the private constructor or throws, naming the first ID it could not find. The
 * fields are final and set once, so a holder reflects the view tree as it stood when bind ran.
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

public final class FragmentRegisterUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout birthdayLayout;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final TextView weightValue;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field holds
   * null.
   */
  private FragmentRegisterUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout birthdayLayout, @NonNull TextView birthdayValue, @NonNull ConstraintLayout genderLayout, @NonNull TextView genderValue, @NonNull ConstraintLayout heightLayout, @NonNull TextView heightValue, @NonNull MaterialButton next, @NonNull ConstraintLayout weightLayout, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayValue = birthdayValue;
    this.genderLayout = genderLayout;
    this.genderValue = genderValue;
    this.heightLayout = heightLayout;
    this.heightValue = heightValue;
    this.next = next;
    this.weightLayout = weightLayout;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the layout root that bind needs. Passing parent here only lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_register_user_info, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id at
    // the first view not found. For example, with birthday_value absent, the block stops at the
    // second step and the message names that ID.
    missingId: {
      id = R.id.birthday_layout;
      ConstraintLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_value;
      TextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValue == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_value;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.height_layout;
      ConstraintLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_value;
      TextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRegisterUserInfoBinding((ConstraintLayout) rootView, birthdayLayout, birthdayValue, genderLayout, genderValue, heightLayout, heightValue, next, weightLayout, weightValue);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/weight_value, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
