/*
 * Turns the gift-energy item layout into a set of typed view references. inflate builds the view
 * tree from the layout resource and hands it to bind. bind also accepts a tree inflated elsewhere,
 * provided it has a ConstraintLayout root and all six child ids. It stores the six children and
 * the root in final fields. If any child is missing, construction stops with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

public final class ItemGiftEnergyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final TextView energy;

  @NonNull
  public final CardView energyContainer;

  @NonNull
  public final ImageView energyIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  private ItemGiftEnergyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downIcon,
      @NonNull TextView energy, @NonNull CardView energyContainer, @NonNull ImageView energyIcon,
      @NonNull TextView textView2, @NonNull TextView title) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.energy = energy;
    this.energyContainer = energyContainer;
    this.energyIcon = energyIcon;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.item_gift_energy, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftEnergyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so a layout lacking both energy and title reports
      // energy.
      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energy_container;
      CardView energyContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyContainer == null) {
        break missingId;
      }

      id = R.id.energy_icon;
      // The generic lookup casts to the variable's type: a view with this id that is not an
      // ImageView throws ClassCastException rather than breaking out.
      ImageView energyIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemGiftEnergyBinding((ConstraintLayout) rootView, downIcon, energy,
          energyContainer, energyIcon, textView2, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
