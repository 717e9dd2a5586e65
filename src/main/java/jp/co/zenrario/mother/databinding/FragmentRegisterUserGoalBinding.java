/*
 * Binds the goal registration layout, which pairs three ConstraintLayout rows for calories, sleep
 * and steps with their value TextViews, plus an attention text and a next button. inflate creates
 * the tree and defers to bind. bind checks each required id in order and then either builds the
 * binding through the private constructor or throws, naming the first missing id.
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

public final class FragmentRegisterUserGoalBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView attention;

@NonNull
public final ConstraintLayout calorieLayout;

@NonNull
public final TextView calorieValue;

@NonNull
public final MaterialButton next;

@NonNull
public final ConstraintLayout sleepLayout;

@NonNull
public final TextView sleepValue;

@NonNull
public final ConstraintLayout stepLayout;

@NonNull
public final TextView stepValue;

/**
 * Private and called only by bind, which has already rejected null for each view it passes in.
 */
private FragmentRegisterUserGoalBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView attention, @NonNull ConstraintLayout calorieLayout,
    @NonNull TextView calorieValue, @NonNull MaterialButton next,
    @NonNull ConstraintLayout sleepLayout, @NonNull TextView sleepValue,
    @NonNull ConstraintLayout stepLayout, @NonNull TextView stepValue) {
  this.rootView = rootView;
  this.attention = attention;
  this.calorieLayout = calorieLayout;
  this.calorieValue = calorieValue;
  this.next = next;
  this.sleepLayout = sleepLayout;
  this.sleepValue = sleepValue;
  this.stepLayout = stepLayout;
  this.stepValue = stepValue;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentRegisterUserGoalBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentRegisterUserGoalBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching, so the returned view is the layout root; when attachToParent is
  // true it is added to parent below, and parent must then be non-null.
  View root = inflater.inflate(R.layout.fragment_register_user_goal, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentRegisterUserGoalBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view, keeping its id for the error message.
  int id;
  // Every path out of this block either returns or breaks to the throw, so the lines after it run
  // only when a lookup returned null.
  missingId: {
    id = R.id.attention;
    TextView attention = ViewBindings.findChildViewById(rootView, id);
    if (attention == null) {
      break missingId;
    }

    // Each row layout is checked before its value text, so a layout missing both calorie_layout
    // and calorie_value reports calorie_layout.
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

    id = R.id.next;
    MaterialButton next = ViewBindings.findChildViewById(rootView, id);
    if (next == null) {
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

    // All eight lookups have succeeded by this point; the root must be a ConstraintLayout for the
    // cast to hold.
    return new FragmentRegisterUserGoalBinding((ConstraintLayout) rootView, attention,
        calorieLayout, calorieValue, next, sleepLayout, sleepValue, stepLayout, stepValue);
  }
  // id still holds the failing lookup's value, which is turned into its resource name for the
  // exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
