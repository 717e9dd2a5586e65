/*
 * Binds the fragment_email_verify layout: an inflate overload builds the tree, and bind finds two
 * TextViews and two MaterialButtons by ID. The views and the root, cast to ConstraintLayout, end
 * up in final fields of a new instance. Because the constructor is private, every instance comes
 * from bind, which throws rather than return a binding with an absent view.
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

public final class FragmentEmailVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView attention;

    @NonNull
    public final MaterialButton backButton;

    /**
     * R.id.description is the same constant that fragment_edit_email looks up, because ID names
     * declared in several layouts share one R.id value.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final MaterialButton sendButton;

    private FragmentEmailVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView attention, @NonNull MaterialButton backButton,
            @NonNull TextView description, @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.attention = attention;
        this.backButton = backButton;
        this.description = description;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false.
     */
    @NonNull
    public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params during inflate; it is attached by addView only
     * when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks four views in a fixed order, so when several are absent, the one earliest in this
     * sequence is the one reported.
     */
    @NonNull
    public static FragmentEmailVerifyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A break here leaves id holding the ID whose lookup returned null, which the throw below
        // reports.
        missingId: {
            id = R.id.attention;
            TextView attention = ViewBindings.findChildViewById(rootView, id);
            if (attention == null) {
                break missingId;
            }

            id = R.id.back_button;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.send_button;
            MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast of the root runs only after all four lookups succeed, and it throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentEmailVerifyBinding((ConstraintLayout) rootView, attention,
                    backButton, description, sendButton);
        }
        // getResourceName yields the package:type/entry form, so an absent send button gives a
        // message ending in id/send_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
