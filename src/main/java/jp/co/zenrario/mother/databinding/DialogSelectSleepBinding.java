/*
 * Holds the views of R.layout.dialog_select_sleep in final fields: the root ConstraintLayout, two
 * NumberPicker children and two TextView children. Both inflate overloads end in bind, which finds
 * each child by id. Only bind calls the private constructor, so an instance exists only when all
 * four children were found. Callers can also call bind directly on a tree they inflated elsewhere.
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

public final class DialogSelectSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker hour;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final NumberPicker minuets;

  @NonNull
  public final TextView minuetsUnit;

  private DialogSelectSleepBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker hour,
      @NonNull TextView hourUnit, @NonNull NumberPicker minuets, @NonNull TextView minuetsUnit) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourUnit = hourUnit;
    this.minuets = minuets;
    this.minuetsUnit = minuetsUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout params, and the root is added by
    // hand below; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSleepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap: if hour exists but hour_unit does
      // not, id still holds R.id.hour_unit when the block is left.
      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_unit;
      TextView hourUnit = ViewBindings.findChildViewById(rootView, id);
      if (hourUnit == null) {
        break missingId;
      }

      id = R.id.minuets;
      NumberPicker minuets = ViewBindings.findChildViewById(rootView, id);
      if (minuets == null) {
        break missingId;
      }

      id = R.id.minuets_unit;
      TextView minuetsUnit = ViewBindings.findChildViewById(rootView, id);
      if (minuetsUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSelectSleepBinding((ConstraintLayout) rootView, hour, hourUnit, minuets,
          minuetsUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
