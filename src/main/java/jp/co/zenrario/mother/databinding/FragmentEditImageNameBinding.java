/*
 * Binds the fragment_edit_image_name layout. An inflate call creates the tree and passes its root
 * to bind, which collects six named child views and keeps them, plus the root as a
 * ConstraintLayout, in final fields of a new instance. These cover a shapeable image, a name field
 * with its input layout and title, and two buttons. Since the constructor is private, bind is
 * where every instance is made and where a layout lacking a required view is rejected.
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

public final class FragmentEditImageNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ShapeableImageView is Material's ImageView subclass that can draw its content clipped to a
     * shape appearance.
     */
    @NonNull
    public final ShapeableImageView image;

    /**
     * The text-entry view itself; its companion nameTextInputLayout is the object that carries the
     * Material decoration methods.
     */
    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputLayout nameTextInputLayout;

    @NonNull
    public final TextView nameTitle;

    /**
     * The two MaterialButtons are bound under distinct IDs, register_image and submit, so each
     * field refers to its own view.
     */
    @NonNull
    public final MaterialButton registerImage;

    @NonNull
    public final MaterialButton submit;

    private FragmentEditImageNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView image, @NonNull TextInputEditText nameEditText,
            @NonNull TextInputLayout nameTextInputLayout, @NonNull TextView nameTitle,
            @NonNull MaterialButton registerImage, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.image = image;
        this.nameEditText = nameEditText;
        this.nameTextInputLayout = nameTextInputLayout;
        this.nameTitle = nameTitle;
        this.registerImage = registerImage;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root's layout_ attributes are not turned
     * into layout params.
     */
    @NonNull
    public static FragmentEditImageNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only shapes the root's layout params during inflate. Adding the
     * root is a separate step gated on attachToParent, and that step needs a non-null parent.
     */
    @NonNull
    public static FragmentEditImageNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_image_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws rather than returning null, so a caller holding the result can use every field
     * without null checks.
     */
    @NonNull
    public static FragmentEditImageNameBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A break leaves the block early with id unchanged, and the code after the block turns
        // that ID into the error message.
        missingId: {
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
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

            id = R.id.register_image;
            MaterialButton registerImage = ViewBindings.findChildViewById(rootView, id);
            if (registerImage == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // All six children were found by this point; the root is cast now, and a root that is
            // not a ConstraintLayout fails here with a ClassCastException.
            return new FragmentEditImageNameBinding((ConstraintLayout) rootView, image,
                    nameEditText, nameTextInputLayout, nameTitle, registerImage, submit);
        }
        // getResourceName returns package:type/entry, so an absent submit button gives a message
        // ending in id/submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
