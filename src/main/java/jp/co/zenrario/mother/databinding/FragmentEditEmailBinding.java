/*
 * Binds the fragment_edit_email layout: inflate builds the tree from that layout and hands its
 * root to bind. bind finds seven child views by ID and stores them, along with the root as a
 * ConstraintLayout, in final public fields. Callers then reach a text field, its input layout,
 * several labels and a button through those fields instead of calling findViewById themselves.
 * Instances are created only by bind, because the constructor is private.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.zenrario.mother.R;

public final class FragmentEditEmailBinding implements ViewBinding {
    /**
     * Held privately; getRoot is the only way to read it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView currentEmailTitle;

    @NonNull
    public final TextView currentEmailValue;

    @NonNull
    public final TextView description;

    /**
     * The editable view itself; what the user typed is read through this field's getText.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    /**
     * Bound separately from emailEditText; Material's setError and hint methods belong to
     * TextInputLayout, not to the edit text, so they are called on this field.
     */
    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final TextView newEmailTitle;

    /**
     * Looked up by the bare R.id.send, a constant shared by every layout that declares an ID with
     * that same name.
     */
    @NonNull
    public final MaterialButton send;

    private FragmentEditEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView currentEmailTitle, @NonNull TextView currentEmailValue,
            @NonNull TextView description, @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailTextInputLayout, @NonNull TextView newEmailTitle,
            @NonNull MaterialButton send) {
        this.rootView = rootView;
        this.currentEmailTitle = currentEmailTitle;
        this.currentEmailValue = currentEmailValue;
        this.description = description;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.newEmailTitle = newEmailTitle;
        this.send = send;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so inflation applies no parent layout params and attaches nothing.
     */
    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to inflate keeps the tree detached even when parent is given. It is added
     * only if attachToParent is true, and a null parent then makes addView throw a
     * NullPointerException.
     */
    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order matters: when several views are absent, only the earliest in this sequence
     * is named, so reordering the checks changes which ID a broken layout reports.
     */
    @NonNull
    public static FragmentEditEmailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A break out of this block skips the return and leaves id set to the ID just tried.
        missingId: {
            id = R.id.current_email_title;
            TextView currentEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentEmailTitle == null) {
                break missingId;
            }

            id = R.id.current_email_value;
            TextView currentEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (currentEmailValue == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            // If the view with this ID belongs to a class other than TextInputEditText, the result
            // of the generic lookup fails this assignment with a ClassCastException rather than
            // yielding null.
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_text_input_layout;
            TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.new_email_title;
            TextView newEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (newEmailTitle == null) {
                break missingId;
            }

            id = R.id.send;
            MaterialButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            // rootView is cast here, after all lookups, so a root that is not a ConstraintLayout
            // is reported by ClassCastException only once every child has been found.
            return new FragmentEditEmailBinding((ConstraintLayout) rootView, currentEmailTitle,
                    currentEmailValue, description, emailEditText, emailTextInputLayout,
                    newEmailTitle, send);
        }
        // For a missing send button the message ends in id/send, since getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
