/*
 * Rebuilds the completion dialog's three arguments from a SavedStateHandle and hands them out
 * through typed getters. The constructor is private, so instances come from fromSavedStateHandle.
 * It copies gift, data and name into a private map, checking each key in that order. It throws
 * IllegalArgumentException when a key is absent, or when gift or name is present but null. Once an
 * instance exists, the getters only cast the stored values back and can be called in any order.
 */
package jp.co.zenrario.mother.ui.gift.complete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import jp.co.zenrario.mother.model.Gift;
import jp.co.zenrario.mother.model.PurchaseGiftResponse;

/**
 * Navigation arguments for GiftCompleteDialogFragment: the gift, the purchase response (null for a
 * donation) and the sender name.
 */
public class GiftCompleteDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each getter casts its value back to the declared type.
   */
  private final HashMap arguments = new HashMap();

  private GiftCompleteDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GiftCompleteDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GiftCompleteDialogFragmentArgs __result = new GiftCompleteDialogFragmentArgs();
    if (savedStateHandle.contains("gift")) {
      Gift gift;
      gift = savedStateHandle.get("gift");
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gift", gift);
    } else {
      throw new IllegalArgumentException("Required argument \"gift\" is missing and does not have an android:defaultValue");
    }
    // data must exist as a key but, unlike gift and name, may map to null, so a stored null passes
    // through unchecked.
    if (savedStateHandle.contains("data")) {
      PurchaseGiftResponse data;
      data = savedStateHandle.get("data");
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all three keys were present and neither gift nor name was null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Gift getGift() {
    // Never null on an instance from fromSavedStateHandle, which rejects a null gift before
    // storing it.
    return (Gift) arguments.get("gift");
  }

  /**
   * Null for a donation, which has no purchase response.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public PurchaseGiftResponse getData() {
    return (PurchaseGiftResponse) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    // Never null here either, for the same reason as getGift.
    return (String) arguments.get("name");
  }
}
