/*
 * Binds the image-and-name registration layout. Both inflate overloads create the view tree and
 * hand it to bind, which looks up seven required views in a fixed order and passes them to the
 * private constructor. If any of them is missing, bind throws with that view's resource name, so a
 * returned binding holds every field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.zenrario.mother.R;

public final class FragmentRegisterImageNameBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ShapeableImageView image;

@NonNull
public final TextInputEditText nameEditText;

@NonNull
public final TextView nameRequire;

@NonNull
public final TextInputLayout nameTextInputLayout;

@NonNull
public final TextView nameTitle;

@NonNull
public final MaterialButton next;

@NonNull
public final MaterialButton registerImage;

/**
 * Reached only from bind after every lookup has succeeded, so no argument here is null.
 */
private FragmentRegisterImageNameBinding(@NonNull ConstraintLayout rootView,
    @NonNull ShapeableImageView image, @NonNull TextInputEditText nameEditText,
    @NonNull TextView nameRequire, @NonNull TextInputLayout nameTextInputLayout,
    @NonNull TextView nameTitle, @NonNull MaterialButton next,
    @NonNull MaterialButton registerImage) {
  this.rootView = rootView;
  this.image = image;
  this.nameEditText = nameEditText;
  this.nameRequire = nameRequire;
  this.nameTextInputLayout = nameTextInputLayout;
  this.nameTitle = nameTitle;
  this.next = next;
  this.registerImage = registerImage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentRegisterImageNameBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentRegisterImageNameBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is used only for layout parameters here; attachment happens on the next lines, and
  // attachToParent true requires a non-null parent.
  View root = inflater.inflate(R.layout.fragment_register_image_name, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentRegisterImageNameBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view, keeping its id for the error message.
  int id;
  // Lookup order decides which id the error names: with both image and next missing, the message
  // names image, since image is checked first.
  missingId: {
    id = R.id.image;
    ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.name_edit_text;
    // The edit text and its TextInputLayout wrapper are looked up separately, each by its own id,
    // so the layout must contain both.
    TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
    if (nameEditText == null) {
      break missingId;
    }

    id = R.id.name_require;
    TextView nameRequire = ViewBindings.findChildViewById(rootView, id);
    if (nameRequire == null) {
      break missingId;
    }

    id = R.id.name_text_input_layout;
    TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
    if (nameTextInputLayout == null) {
      break missingId;
    }

    id = R.id.name_title;
    TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
    if (nameTitle == null) {
      break missingId;
    }

    id = R.id.next;
    MaterialButton next = ViewBindings.findChildViewById(rootView, id);
    if (next == null) {
      break missingId;
    }

    id = R.id.register_image;
    MaterialButton registerImage = ViewBindings.findChildViewById(rootView, id);
    if (registerImage == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type fails here
    // with ClassCastException.
    return new FragmentRegisterImageNameBinding((ConstraintLayout) rootView, image, nameEditText,
        nameRequire, nameTextInputLayout, nameTitle, next, registerImage);
  }
  // Reached only after a break, with id left at the failing lookup; the name is resolved through
  // rootView's resources.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
