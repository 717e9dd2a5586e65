/*
 * Binds three required TextViews inside a ConstraintLayout root. Both inflate overloads lead to
 * bind. bind searches for the children in a fixed order and returns a binding only when all three
 * exist; the first absent one is reported in a NullPointerException. The fields are final and
 * public and are set once in the private constructor, so a binding never changes after bind
 * returns.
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

import jp.co.zenrario.mother.R;

/**
 * Binds header_gift_energy.
 */
public final class HeaderGiftEnergyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentAvailableAmount;

  @NonNull
  public final TextView expiringAmount;

  @NonNull
  public final TextView expiringAt;

  private HeaderGiftEnergyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentAvailableAmount, @NonNull TextView expiringAmount, @NonNull TextView expiringAt) {
    this.rootView = rootView;
    this.currentAvailableAmount = currentAvailableAmount;
    this.expiringAmount = expiringAmount;
    this.expiringAt = expiringAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGiftEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGiftEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, where a null
    // parent combined with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.header_gift_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGiftEnergyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this block carries the id of the view
    // that was not found to the code after it.
    missingId: {
      id = R.id.current_available_amount;
      TextView currentAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailableAmount == null) {
        break missingId;
      }

      id = R.id.expiring_amount;
      TextView expiringAmount = ViewBindings.findChildViewById(rootView, id);
      if (expiringAmount == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If both expiring_amount and
      // expiring_at are absent, the search stops at expiring_amount and never reaches expiring_at.
      id = R.id.expiring_at;
      TextView expiringAt = ViewBindings.findChildViewById(rootView, id);
      if (expiringAt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every child is found. A root of another type
      // reaches this line and fails with ClassCastException instead of the missing-view error.
      return new HeaderGiftEnergyBinding((ConstraintLayout) rootView, currentAvailableAmount, expiringAmount, expiringAt);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
