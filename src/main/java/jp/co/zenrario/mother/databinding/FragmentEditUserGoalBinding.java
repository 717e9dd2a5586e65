/*
 * Binds the fragment_edit_user_goal layout, which the code models as three pairs of a
 * ConstraintLayout and a TextView, for calorie, sleep and step. inflate produces the tree, and
 * bind looks up the six views and stores them with the root in final public fields. The
 * constructor is private, which leaves bind as the single place that checks the layout and creates
 * an instance.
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

public final class FragmentEditUserGoalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each metric has a container and a separate value TextView, so text changes go to the
     * matching Value field while the container is a distinct view.
     */
    @NonNull
    public final ConstraintLayout calorieLayout;

    @NonNull
    public final TextView calorieValue;

    @NonNull
    public final ConstraintLayout sleepLayout;

    @NonNull
    public final TextView sleepValue;

    @NonNull
    public final ConstraintLayout stepLayout;

    @NonNull
    public final TextView stepValue;

    private FragmentEditUserGoalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout calorieLayout, @NonNull TextView calorieValue,
            @NonNull ConstraintLayout sleepLayout, @NonNull TextView sleepValue,
            @NonNull ConstraintLayout stepLayout, @NonNull TextView stepValue) {
        this.rootView = rootView;
        this.calorieLayout = calorieLayout;
        this.calorieValue = calorieValue;
        this.sleepLayout = sleepLayout;
        this.sleepValue = sleepValue;
        this.stepLayout = stepLayout;
        this.stepValue = stepValue;
    }

    /**
     * Narrower than the View return type the interface declares, so callers get ConstraintLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form called with a null parent and false.
     */
    @NonNull
    public static FragmentEditUserGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent is consulted only for layout params. The addView
     * below runs only when attachToParent is true, and it needs parent to be non-null.
     */
    @NonNull
    public static FragmentEditUserGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_user_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is found and null-checked before the next one, so if calorie_layout and step_value
     * are both absent, the exception names calorie_layout.
     */
    @NonNull
    public static FragmentEditUserGoalBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Jumping out of this labelled block bypasses the constructor call and leaves id at the ID
        // that failed.
        missingId: {
            id = R.id.calorie_layout;
            ConstraintLayout calorieLayout = ViewBindings.findChildViewById(rootView, id);
            if (calorieLayout == null) {
                break missingId;
            }

            id = R.id.calorie_value;
            TextView calorieValue = ViewBindings.findChildViewById(rootView, id);
            if (calorieValue == null) {
                break missingId;
            }

            id = R.id.sleep_layout;
            ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleepLayout == null) {
                break missingId;
            }

            id = R.id.sleep_value;
            TextView sleepValue = ViewBindings.findChildViewById(rootView, id);
            if (sleepValue == null) {
                break missingId;
            }

            id = R.id.step_layout;
            ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepLayout == null) {
                break missingId;
            }

            id = R.id.step_value;
            TextView stepValue = ViewBindings.findChildViewById(rootView, id);
            if (stepValue == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast of the root can still
            // throw a ClassCastException.
            return new FragmentEditUserGoalBinding((ConstraintLayout) rootView, calorieLayout,
                    calorieValue, sleepLayout, sleepValue, stepLayout, stepValue);
        }
        // Converts the int ID into its package:type/entry name, giving a message ending in
        // id/sleep_value when that view is absent, for example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
