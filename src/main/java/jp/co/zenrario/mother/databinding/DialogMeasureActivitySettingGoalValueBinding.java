/*
 * Binds the dialog_measure_activity_setting_goal_value layout to typed references for six child
 * views, including an EditText and a submit button. inflate creates the tree and passes the root
 * to bind. bind resolves the IDs in the same alphabetical order as the fields and builds the
 * binding only when every one is found. The first missing ID ends bind with an exception naming
 * that resource.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

public final class DialogMeasureActivitySettingGoalValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView unit;

  /**
   * This field is typed as EditText, so any EditText subclass in the layout satisfies bind under
   * the value ID.
   */
  @NonNull
  public final EditText value;

  /**
   * Only bind calls this constructor. annotation and unit are both TextView parameters, so their
   * positions must keep matching the fields.
   */
  private DialogMeasureActivitySettingGoalValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annotation, @NonNull AppBarLayout appBar, @NonNull MaterialButton submit,
      @NonNull MaterialToolbar toolBar, @NonNull TextView unit, @NonNull EditText value) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.appBar = appBar;
    this.submit = submit;
    this.toolBar = toolBar;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates detached: no parent, no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts.
    // attachToParent true adds the root afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_measure_activity_setting_goal_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureActivitySettingGoalValueBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is annotation, app_bar, submit, tool_bar, unit, value. When several IDs are
    // missing, the error reports the earliest of them in this order, for example annotation before
    // unit.
    missingId: {
      id = R.id.annotation;
      TextView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      // A view under the value ID that is not an EditText fails the implicit generic cast here
      // with ClassCastException, not with the missing-view exception.
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all six children are found.
      return new DialogMeasureActivitySettingGoalValueBinding((ConstraintLayout) rootView,
          annotation, appBar, submit, toolBar, unit, value);
    }
    // id still holds the last ID tried, which is the first one missing, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
