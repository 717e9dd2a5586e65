/*
 * Keeps the root ConstraintLayout of R.layout.dialog_select_steps and its one NumberPicker and one
 * TextView in final fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up both children by id and builds the instance only when both exist; otherwise it
 * throws NullPointerException naming the missing id.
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

public final class DialogSelectStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker integer;

  @NonNull
  public final TextView unit;

  private DialogSelectStepsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSelectStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStepsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // integer is looked up before unit, so when both are missing only integer is reported.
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

      return new DialogSelectStepsBinding((ConstraintLayout) rootView, integer, unit);
    }
    // getResourceName turns the id into package:id/name form, so a missing unit view gives a
    // message ending in id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
