/*
 * Binds seven required children of a ConstraintLayout root: six TextViews and one ImageView. Both
 * inflate overloads end in bind. bind searches for the children in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that view. Only when all
 * seven are found does it build the binding, whose final public fields are then fixed.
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

import jp.co.zenrario.mother.R;

/**
 * Binds item_record_activity, one measured activity in the record detail.
 */
public final class ItemRecordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpmText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView timeText;

  private ItemRecordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bpmText, @NonNull TextView caloriesText, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView startTime, @NonNull TextView stepsText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bpmText = bpmText;
    this.caloriesText = caloriesText;
    this.icon = icon;
    this.name = name;
    this.startTime = startTime;
    this.stepsText = stepsText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. The view is attached below, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so the code after this block can always name the
    // view that broke out of it.
    missingId: {
      id = R.id.bpm_text;
      TextView bpmText = ViewBindings.findChildViewById(rootView, id);
      if (bpmText == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Searches run in the order bpm_text, calories_text, icon, name, start_time, steps_text,
      // time_text. If several are absent, the message names the earliest in that order; for
      // example, with name and time_text both absent, it names name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.steps_text;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast after all seven children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new ItemRecordActivityBinding((ConstraintLayout) rootView, bpmText, caloriesText, icon, name, startTime, stepsText, timeText);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
