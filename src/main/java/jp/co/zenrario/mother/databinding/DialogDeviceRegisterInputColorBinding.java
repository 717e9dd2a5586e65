/*
 * Binds the dialog_device_register_input_color layout to typed fields. The inflate methods load
 * the layout and hand its root to bind, which can also be called on a tree that already exists.
 * bind resolves twenty-two child views in a fixed order: app_bar, description, help_button and
 * image_device, then the eight input_color views and their container, then reset_button, then the
 * six select_color views and their container, and last tool_bar. An instance is built only after
 * every lookup returns a view. The first ID that finds nothing ends the lookups and is reported in
 * a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

public final class DialogDeviceRegisterInputColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBar and toolBar are looked up separately, so the layout must contain both IDs.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final ImageView imageDevice;

  /**
   * inputColor1 to inputColor8 are typed as plain View, so only View methods are available without
   * a cast. Each numbered field is bound from the matching input_color_N ID.
   */
  @NonNull
  public final View inputColor1;

  @NonNull
  public final View inputColor2;

  @NonNull
  public final View inputColor3;

  @NonNull
  public final View inputColor4;

  @NonNull
  public final View inputColor5;

  @NonNull
  public final View inputColor6;

  @NonNull
  public final View inputColor7;

  @NonNull
  public final View inputColor8;

  @NonNull
  public final ConstraintLayout inputColorContainer;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * selectColor1 to selectColor6 are also plain Views, bound from select_color_1 through
   * select_color_6; there are six of these against eight input views.
   */
  @NonNull
  public final View selectColor1;

  @NonNull
  public final View selectColor2;

  @NonNull
  public final View selectColor3;

  @NonNull
  public final View selectColor4;

  @NonNull
  public final View selectColor5;

  @NonNull
  public final View selectColor6;

  @NonNull
  public final ConstraintLayout selectColorContainer;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Arguments are positional, and fourteen parameters share the type View. A misordered call in
   * bind would compile yet store, for example, select_color_2 in selectColor3, so bind's call must
   * follow this exact order whenever a view is added or removed.
   */
  private DialogDeviceRegisterInputColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView description,
      @NonNull MaterialButton helpButton, @NonNull ImageView imageDevice,
      @NonNull View inputColor1, @NonNull View inputColor2, @NonNull View inputColor3,
      @NonNull View inputColor4, @NonNull View inputColor5, @NonNull View inputColor6,
      @NonNull View inputColor7, @NonNull View inputColor8,
      @NonNull ConstraintLayout inputColorContainer, @NonNull MaterialButton resetButton,
      @NonNull View selectColor1, @NonNull View selectColor2, @NonNull View selectColor3,
      @NonNull View selectColor4, @NonNull View selectColor5, @NonNull View selectColor6,
      @NonNull ConstraintLayout selectColorContainer, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.description = description;
    this.helpButton = helpButton;
    this.imageDevice = imageDevice;
    this.inputColor1 = inputColor1;
    this.inputColor2 = inputColor2;
    this.inputColor3 = inputColor3;
    this.inputColor4 = inputColor4;
    this.inputColor5 = inputColor5;
    this.inputColor6 = inputColor6;
    this.inputColor7 = inputColor7;
    this.inputColor8 = inputColor8;
    this.inputColorContainer = inputColorContainer;
    this.resetButton = resetButton;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.selectColor3 = selectColor3;
    this.selectColor4 = selectColor4;
    this.selectColor5 = selectColor5;
    this.selectColor6 = selectColor6;
    this.selectColorContainer = selectColorContainer;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root that bind received, which bind's cast has already required to be a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static DialogDeviceRegisterInputColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceRegisterInputColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; the parent, if
    // any, only gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_device_register_input_color, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceRegisterInputColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds exactly the ID that failed.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      // The eight input_color lookups run in ascending order. If input_color_3 and input_color_7
      // are both absent, the block exits at input_color_3 and input_color_7 is never searched.
      id = R.id.input_color_1;
      View inputColor1 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor1 == null) {
        break missingId;
      }

      id = R.id.input_color_2;
      View inputColor2 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor2 == null) {
        break missingId;
      }

      id = R.id.input_color_3;
      View inputColor3 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor3 == null) {
        break missingId;
      }

      id = R.id.input_color_4;
      View inputColor4 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor4 == null) {
        break missingId;
      }

      id = R.id.input_color_5;
      View inputColor5 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor5 == null) {
        break missingId;
      }

      id = R.id.input_color_6;
      View inputColor6 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor6 == null) {
        break missingId;
      }

      id = R.id.input_color_7;
      View inputColor7 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor7 == null) {
        break missingId;
      }

      id = R.id.input_color_8;
      View inputColor8 = ViewBindings.findChildViewById(rootView, id);
      if (inputColor8 == null) {
        break missingId;
      }

      id = R.id.input_color_container;
      ConstraintLayout inputColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputColorContainer == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Every earlier ID, including all eight input views, has been found before any select_color
      // lookup runs, so a missing select view is reported only when everything before it exists.
      id = R.id.select_color_1;
      View selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color_2;
      View selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.select_color_3;
      View selectColor3 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor3 == null) {
        break missingId;
      }

      id = R.id.select_color_4;
      View selectColor4 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor4 == null) {
        break missingId;
      }

      id = R.id.select_color_5;
      View selectColor5 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor5 == null) {
        break missingId;
      }

      id = R.id.select_color_6;
      View selectColor6 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor6 == null) {
        break missingId;
      }

      id = R.id.select_color_container;
      ConstraintLayout selectColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectColorContainer == null) {
        break missingId;
      }

      // tool_bar is the last check, and passing it means all twenty-two views are non-null.
      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the NullPointerException below, when the view
      // given to bind is not a ConstraintLayout.
      return new DialogDeviceRegisterInputColorBinding((ConstraintLayout) rootView, appBar,
          description, helpButton, imageDevice, inputColor1, inputColor2, inputColor3, inputColor4,
          inputColor5, inputColor6, inputColor7, inputColor8, inputColorContainer, resetButton,
          selectColor1, selectColor2, selectColor3, selectColor4, selectColor5, selectColor6,
          selectColorContainer, toolBar);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "jp.co.zenrario.mother:id/reset_button" when reset_button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException, whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
