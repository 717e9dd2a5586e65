/*
 * Exposes the views of R.layout.dialog_select_weight as final fields: a root ConstraintLayout, two
 * NumberPicker children and one TextView. inflate produces the tree and passes it to bind, which
 * fetches each child by id. bind constructs the binding only when all three children are present,
 * and otherwise throws NullPointerException naming the missing id.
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

public final class DialogSelectWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker decimal;

  @NonNull
  public final TextView decimalPoint;

  @NonNull
  public final NumberPicker integer;

  private DialogSelectWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker decimal, @NonNull TextView decimalPoint,
      @NonNull NumberPicker integer) {
    this.rootView = rootView;
    this.decimal = decimal;
    this.decimalPoint = decimalPoint;
    this.integer = integer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_weight, parent, false);
    // The view is added after inflation rather than during it; a true flag with a null parent
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for error reporting: decimal is checked first, so a layout missing both
      // decimal and integer reports decimal.
      id = R.id.decimal;
      NumberPicker decimal = ViewBindings.findChildViewById(rootView, id);
      if (decimal == null) {
        break missingId;
      }

      id = R.id.decimal_point;
      TextView decimalPoint = ViewBindings.findChildViewById(rootView, id);
      if (decimalPoint == null) {
        break missingId;
      }

      id = R.id.integer;
      NumberPicker integer = ViewBindings.findChildViewById(rootView, id);
      if (integer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is another view type.
      return new DialogSelectWeightBinding((ConstraintLayout) rootView, decimal, decimalPoint,
          integer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
