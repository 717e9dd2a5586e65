/*
 * Binds the fragment_edit_account layout to typed fields, so callers reach its views without their
 * own ID lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind looks up seven child views by ID and wraps them, with the root cast to
 * ConstraintLayout, in a new instance. The constructor is private, so bind is the only path to an
 * instance, and each field is set once to a view that was checked to be present.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

public final class FragmentEditAccountBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot, which returns the top of the inflated tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and holds a strong reference to its view, so a live binding
     * keeps the whole view tree reachable.
     */
    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ImageView emailImage;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView emailValue;

    @NonNull
    public final ImageView passwordImage;

    @NonNull
    public final ConstraintLayout passwordLayout;

    private FragmentEditAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deleteLayout, @NonNull ImageView emailImage,
            @NonNull ConstraintLayout emailLayout, @NonNull TextView emailTitle,
            @NonNull TextView emailValue, @NonNull ImageView passwordImage,
            @NonNull ConstraintLayout passwordLayout) {
        this.rootView = rootView;
        this.deleteLayout = deleteLayout;
        this.emailImage = emailImage;
        this.emailLayout = emailLayout;
        this.emailTitle = emailTitle;
        this.emailValue = emailValue;
        this.passwordImage = passwordImage;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
     * interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and the tree is attached nowhere.
     */
    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the root take layout params suited to parent without adding
     * it yet. The add happens below only when attachToParent is true, and then parent must be
     * non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException naming the ID if any of the seven views is absent, and
     * with a ClassCastException if every view is found but rootView is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentEditAccountBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and leaving id
        // set to the ID that was being tried; reaching the return means all seven lookups
        // succeeded.
        missingId: {
            id = R.id.delete_layout;
            // findChildViewById returns null when no child has the ID; if a view with the ID
            // exists but is not a ConstraintLayout, this assignment fails with a
            // ClassCastException instead.
            ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.email_image;
            ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
            if (emailImage == null) {
                break missingId;
            }

            id = R.id.email_layout;
            ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email_title;
            TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.email_value;
            TextView emailValue = ViewBindings.findChildViewById(rootView, id);
            if (emailValue == null) {
                break missingId;
            }

            id = R.id.password_image;
            ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
            if (passwordImage == null) {
                break missingId;
            }

            id = R.id.password_layout;
            ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a wrong root type is reported
            // only once all children are found.
            return new FragmentEditAccountBinding((ConstraintLayout) rootView, deleteLayout,
                    emailImage, emailLayout, emailTitle, emailValue, passwordImage,
                    passwordLayout);
        }
        // getResourceName gives the full package:type/entry name, so a missing email_image yields
        // a message ending in id/email_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
