/*
 * Binds the dialog_measure_activity_start layout to its two required text views, description and
 * start. inflate builds the tree and passes the root to bind. bind checks both IDs in order and
 * constructs the binding, or throws naming the first one it could not find.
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

public final class DialogMeasureActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * start is typed as TextView, so any TextView subclass in the layout, including a Button,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView start;

  private DialogMeasureActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView start) {
    this.rootView = rootView;
    this.description = description;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_measure_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // If description is missing, start is never searched, and the message names description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogMeasureActivityStartBinding((ConstraintLayout) rootView, description, start);
    }
    // id holds the ID that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
