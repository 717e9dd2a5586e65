/*
 * Wraps the tree from R.layout.dialog_select_distance and holds its NumberPicker and unit
 * TextView. inflate builds the tree and passes it to bind, which looks up integer and then unit.
 * bind builds the object only when both are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

/**
 * Holds the same two view IDs as DialogSelectCalorieBinding but binds to its own layout resource.
 */
public final class DialogSelectDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker integer;

  @NonNull
  public final TextView unit;

  private DialogSelectDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker integer, @NonNull TextView unit) {
    this.rootView = rootView;
    this.integer = integer;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, integer first; if both views are absent, only R.id.integer is
   * reported.
   */
  @NonNull
  public static DialogSelectDistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.integer;
      NumberPicker integer = ViewBindings.findChildViewById(rootView, id);
      if (integer == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSelectDistanceBinding((ConstraintLayout) rootView, integer, unit);
    }
    // Reached only after a break; id still holds the ID that failed, which is turned into a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
