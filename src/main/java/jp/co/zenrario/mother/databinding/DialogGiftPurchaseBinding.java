/*
 * Binds the dialog_gift_purchase layout to typed references for its thirty child views plus the
 * root. The two inflate overloads build the tree and pass the root to bind. bind resolves every
 * required ID in the same order as the fields are declared. Only when all lookups succeed does it
 * cast the root and call the private constructor, which copies each reference into a public final
 * field. A missing ID stops bind at the first gap and throws with that view's resource name, and
 * the remaining IDs are never searched. Adding a view to this class means adding a field, a
 * constructor parameter, a lookup and a matching argument, all in the same position.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenrario.mother.R;

public final class DialogGiftPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView availableEnergy;

  @NonNull
  public final TextView availableEnergyLabel;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSummary;

  @NonNull
  public final MaterialTextView energy;

  @NonNull
  public final TextView energyLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView limit;

  @NonNull
  public final ConstraintLayout limitContainer;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageRequire;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final ShapeableImageView minusButton;

  @NonNull
  public final TextView nameDescription;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameRequire;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final ShapeableImageView plusButton;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. The
   * argument order must line up exactly with the field order, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private DialogGiftPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView availableEnergy,
      @NonNull TextView availableEnergyLabel, @NonNull TextView count,
      @NonNull ConstraintLayout countContainer, @NonNull TextView countLabel, @NonNull View divider,
      @NonNull View dividerSummary, @NonNull MaterialTextView energy,
      @NonNull TextView energyLabel, @NonNull ImageView image,
      @NonNull ConstraintLayout inputContainer, @NonNull TextView limit,
      @NonNull ConstraintLayout limitContainer, @NonNull ImageView limitIcon,
      @NonNull TextView messageDescription, @NonNull TextInputEditText messageEditText,
      @NonNull TextView messageLabel, @NonNull TextView messageRequire,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull ShapeableImageView minusButton,
      @NonNull TextView nameDescription, @NonNull TextInputEditText nameEditText,
      @NonNull TextView nameLabel, @NonNull TextView nameRequire,
      @NonNull TextInputLayout nameTextInputLayout, @NonNull ShapeableImageView plusButton,
      @NonNull MaterialButton submit, @NonNull TextView title, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.availableEnergy = availableEnergy;
    this.availableEnergyLabel = availableEnergyLabel;
    this.count = count;
    this.countContainer = countContainer;
    this.countLabel = countLabel;
    this.divider = divider;
    this.dividerSummary = dividerSummary;
    this.energy = energy;
    this.energyLabel = energyLabel;
    this.image = image;
    this.inputContainer = inputContainer;
    this.limit = limit;
    this.limitContainer = limitContainer;
    this.limitIcon = limitIcon;
    this.messageDescription = messageDescription;
    this.messageEditText = messageEditText;
    this.messageLabel = messageLabel;
    this.messageRequire = messageRequire;
    this.messageTextInputLayout = messageTextInputLayout;
    this.minusButton = minusButton;
    this.nameDescription = nameDescription;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.nameRequire = nameRequire;
    this.nameTextInputLayout = nameTextInputLayout;
    this.plusButton = plusButton;
    this.submit = submit;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params come only from its own
    // attributes and the root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the inflated root itself rather than the parent. attachToParent true
    // then adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it still names the view just
    // searched for. The message after the block depends on this.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view of the wrong class under this ID throws ClassCastException here instead of reaching
      // the missing-ID path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.available_energy;
      TextView availableEnergy = ViewBindings.findChildViewById(rootView, id);
      if (availableEnergy == null) {
        break missingId;
      }

      id = R.id.available_energy_label;
      TextView availableEnergyLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableEnergyLabel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_container;
      ConstraintLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // ViewBindings.findChildViewById searches the children of the root, not the root itself. An
      // ID that sits only on the root element would therefore count as missing.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_summary;
      View dividerSummary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSummary == null) {
        break missingId;
      }

      id = R.id.energy;
      MaterialTextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energy_label;
      TextView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limit_container;
      ConstraintLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.limit_icon;
      ImageView limitIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitIcon == null) {
        break missingId;
      }

      id = R.id.message_description;
      TextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.message_require;
      TextView messageRequire = ViewBindings.findChildViewById(rootView, id);
      if (messageRequire == null) {
        break missingId;
      }

      id = R.id.message_text_input_layout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ShapeableImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.name_description;
      TextView nameDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameDescription == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_require;
      TextView nameRequire = ViewBindings.findChildViewById(rootView, id);
      if (nameRequire == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ShapeableImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.submit;
      // submit must be a MaterialButton. A plain Button under this ID would fail the implicit cast
      // described above.
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast happens only after all thirty lookups succeed. A root of the wrong class
      // therefore throws ClassCastException even when every child exists.
      return new DialogGiftPurchaseBinding((ConstraintLayout) rootView, appBar, availableEnergy,
          availableEnergyLabel, count, countContainer, countLabel, divider, dividerSummary, energy,
          energyLabel, image, inputContainer, limit, limitContainer, limitIcon, messageDescription,
          messageEditText, messageLabel, messageRequire, messageTextInputLayout, minusButton,
          nameDescription, nameEditText, nameLabel, nameRequire, nameTextInputLayout, plusButton,
          submit, title, toolBar);
    }
    // The exception message is built from the resource name, a package:type/entry string, rather
    // than the raw integer ID, so a failure reads, for example, as the tool_bar entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so callers that handle exceptions see a
    // missing view as this type of exception and not as a separate error class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
