/*
 * Reads GiftPurchaseDialogFragment's single gift argument from a SavedStateHandle into a private
 * map and exposes it through getGift. fromSavedStateHandle throws IllegalArgumentException if the
 * "gift" key is absent or holds null. That is the key GiftDetailFragmentDirections writes.
 */
package jp.co.zenrario.mother.ui.gift.purchase;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import jp.co.zenrario.mother.model.Gift;

/**
 * Navigation arguments for GiftPurchaseDialogFragment: the gift or donation to pay for (required).
 */
public class GiftPurchaseDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getGift casts the value back.
   */
  private final HashMap arguments = new HashMap();

  private GiftPurchaseDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GiftPurchaseDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GiftPurchaseDialogFragmentArgs __result = new GiftPurchaseDialogFragmentArgs();
    if (savedStateHandle.contains("gift")) {
      // A key that maps to null passes contains but is rejected on the next check; a missing key
      // goes to the else branch.
      Gift gift;
      gift = savedStateHandle.get("gift");
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gift", gift);
    } else {
      throw new IllegalArgumentException("Required argument \"gift\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Gift getGift() {
    // Never null on a built instance, because a null gift was rejected while building it.
    return (Gift) arguments.get("gift");
  }
}
