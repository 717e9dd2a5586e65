/*
 * Wraps the tree from R.layout.dialog_select_height, whose only required child is a NumberPicker
 * with ID integer. inflate builds the tree and hands it to bind, which checks that ID and either
 * builds the binding or throws a NullPointerException naming it.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

/**
 * Unlike the calorie and distance bindings, no unit view is bound here, so only the picker is
 * reachable through fields.
 */
public final class DialogSelectHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker integer;

  private DialogSelectHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker integer) {
    this.rootView = rootView;
    this.integer = integer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error path can only report R.id.integer.
   */
  @NonNull
  public static DialogSelectHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.integer;
      NumberPicker integer = ViewBindings.findChildViewById(rootView, id);
      if (integer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSelectHeightBinding((ConstraintLayout) rootView, integer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
