/*
 * Wraps a layout made of a single TextView root with no children to search. Both inflate overloads
 * hand the inflated view to bind, which rejects null and casts the rest.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.zenrario.mother.R;

/**
 * Binds header_gift_energy_history.
 */
public final class HeaderGiftEnergyHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderGiftEnergyHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGiftEnergyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGiftEnergyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent contributes only layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_gift_energy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGiftEnergyHistoryBinding bind(@NonNull View rootView) {
    // Nothing else reads rootView before the cast, and a null cast would pass silently. This check
    // is the only guard against storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView fails here with ClassCastException.
    return new HeaderGiftEnergyHistoryBinding((TextView) rootView);
  }
}
