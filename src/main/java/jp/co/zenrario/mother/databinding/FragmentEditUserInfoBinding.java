/*
 * Binds the fragment_edit_user_info layout, which the code models as four pairs of a
 * ConstraintLayout and a TextView, for birthday, gender, height and weight. An inflate overload
 * builds the tree and hands its root to bind. bind looks up all eight views by ID, throws at the
 * first one absent, and otherwise wraps them with the root in a new instance whose fields are
 * final. Callers therefore get either a fully populated binding or an exception, never a partial
 * one.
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

import jp.co.zenrario.mother.R;

public final class FragmentEditUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the four items has a ConstraintLayout field and a separate TextView field, so a
     * value's text and its enclosing view are addressed independently.
     */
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
    public final ConstraintLayout weightLayout;

    @NonNull
    public final TextView weightValue;

    /**
     * Private, so only bind constructs an instance; it stores each argument as given, and bind has
     * already checked that each one is present.
     */
    private FragmentEditUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout birthdayLayout, @NonNull TextView birthdayValue,
            @NonNull ConstraintLayout genderLayout, @NonNull TextView genderValue,
            @NonNull ConstraintLayout heightLayout, @NonNull TextView heightValue,
            @NonNull ConstraintLayout weightLayout, @NonNull TextView weightValue) {
        this.rootView = rootView;
        this.birthdayLayout = birthdayLayout;
        this.birthdayValue = birthdayValue;
        this.genderLayout = genderLayout;
        this.genderValue = genderValue;
        this.heightLayout = heightLayout;
        this.heightValue = heightValue;
        this.weightLayout = weightLayout;
        this.weightValue = weightValue;
    }

    /**
     * Returns the root exactly as bind received it, typed as ConstraintLayout rather than the
     * interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no parent-derived layout params and no attachment.
     */
    @NonNull
    public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is always told not to attach, and attaching is done here by addView instead, only
     * when attachToParent is true. That call throws a NullPointerException if parent is null.
     */
    @NonNull
    public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups run in the order shown; if any returns null, no instance is built, and the
     * exception reports the first ID that failed, not all of them.
     */
    @NonNull
    public static FragmentEditUserInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw, with id
        // still set to the last ID tried.
        missingId: {
            id = R.id.birthday_layout;
            // A view found under this ID but of a class other than ConstraintLayout fails the
            // assignment with a ClassCastException instead of producing null.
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

            // The cast of the root to ConstraintLayout runs only after all eight views are found,
            // and it throws a ClassCastException for any other root type.
            return new FragmentEditUserInfoBinding((ConstraintLayout) rootView, birthdayLayout,
                    birthdayValue, genderLayout, genderValue, heightLayout, heightValue,
                    weightLayout, weightValue);
        }
        // The ID is resolved to its package:type/entry name, so an absent weight value yields a
        // message ending in id/weight_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
