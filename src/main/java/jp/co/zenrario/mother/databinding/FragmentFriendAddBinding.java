/*
 * Binds the fragment_friend_add layout: inflate creates the tree from that layout, and bind
 * resolves eight child views by ID. The views are an ImageView, a text field with its input
 * layout, three labels and two MaterialButtons. They are stored with the root, cast to
 * ConstraintLayout, in final public fields. The private constructor means bind is the only place
 * instances are made, and it throws at the first view it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.zenrario.mother.R;

public final class FragmentFriendAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain ImageView rather than a button class, so only the generic View methods are
     * available through this field.
     */
    @NonNull
    public final ImageView copyButton;

    /**
     * The editor whose getText holds the entered value; its Material container is bound separately
     * as textInputLayout.
     */
    @NonNull
    public final TextInputEditText editTextId;

    @NonNull
    public final TextView idLabel;

    @NonNull
    public final TextView myId;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final MaterialButton shareButton;

    /**
     * Bound under the generic ID text_input_layout; any other layout declaring that ID name shares
     * the same R.id constant.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView title;

    private FragmentFriendAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView copyButton, @NonNull TextInputEditText editTextId,
            @NonNull TextView idLabel, @NonNull TextView myId, @NonNull MaterialButton searchButton,
            @NonNull MaterialButton shareButton, @NonNull TextInputLayout textInputLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.editTextId = editTextId;
        this.idLabel = idLabel;
        this.myId = myId;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.textInputLayout = textInputLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes are not turned into layout params
     * and nothing is attached.
     */
    @NonNull
    public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to inflate keeps the root detached; addView runs only when attachToParent
     * is true and throws a NullPointerException if parent is null.
     */
    @NonNull
    public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_friend_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run in the order shown, so with both copy_button and title absent, the
     * exception names copy_button.
     */
    @NonNull
    public static FragmentFriendAddBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each break jumps past the return to the throw, carrying whichever ID was assigned last.
        missingId: {
            id = R.id.copy_button;
            ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.edit_text_id;
            // If the view under edit_text_id is not a TextInputEditText, this assignment fails
            // with a ClassCastException rather than the lookup returning null.
            TextInputEditText editTextId = ViewBindings.findChildViewById(rootView, id);
            if (editTextId == null) {
                break missingId;
            }

            id = R.id.id_label;
            TextView idLabel = ViewBindings.findChildViewById(rootView, id);
            if (idLabel == null) {
                break missingId;
            }

            id = R.id.my_id;
            TextView myId = ViewBindings.findChildViewById(rootView, id);
            if (myId == null) {
                break missingId;
            }

            id = R.id.search_button;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.share_button;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight views are found; the cast still throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentFriendAddBinding((ConstraintLayout) rootView, copyButton,
                    editTextId, idLabel, myId, searchButton, shareButton, textInputLayout, title);
        }
        // The ID becomes a package:type/entry name, so an absent search button yields a message
        // ending in id/search_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
