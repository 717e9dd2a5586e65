/*
 * Builds the one action from the purchase dialog to the completion dialog. The action checks gift
 * and name when constructed and stores all three values in a map. getArguments copies them into a
 * Bundle under the keys gift, data and name, which GiftCompleteDialogFragmentArgs reads back. data
 * is the only value allowed to be null.
 */
package jp.co.zenrario.mother.ui.gift.purchase;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.model.Gift;
import jp.co.zenrario.mother.model.PurchaseGiftResponse;

/**
 * Navigation actions available from the purchase dialog.
 */
public class GiftPurchaseDialogFragmentDirections {
  /**
   * Private constructor: the class only offers the static action builder.
   */
  private GiftPurchaseDialogFragmentDirections() {
  }

  @NonNull
  public static ActionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment actionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment(
      @NonNull Gift gift, @Nullable PurchaseGiftResponse data, @NonNull String name) {
    // The constructor does the null checks, so a null gift or name throws here, before any
    // navigation happens.
    return new ActionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment(gift, data, name);
  }

  /**
   * Opens the completion dialog. gift and name are required; data is null after a donation.
   */
  public static class ActionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; gift and name are set only after they pass their checks,
     * while data is set unconditionally.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment(@NonNull Gift gift,
        @Nullable PurchaseGiftResponse data, @NonNull String name) {
      // Thrown before anything is stored, so the object is never built with a missing gift.
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gift", gift);
      // Stored even when null, so the "data" key always exists; GiftCompleteDialogFragmentArgs
      // throws when that key is absent but accepts a null value.
      this.arguments.put("data", data);
      // If this throws, the partly filled map is discarded along with the unfinished object.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gift")) {
        Gift gift = (Gift) arguments.get("gift");
        __result.putParcelable("gift", Parcelable.class.cast(gift));
      }
      // Always true after construction, since data is put unconditionally.
      if (arguments.containsKey("data")) {
        PurchaseGiftResponse data = (PurchaseGiftResponse) arguments.get("data");
        // Parcelable.class.cast(null) returns null, so a donation puts a null Parcelable and the
        // key stays in the Bundle.
        __result.putParcelable("data", Parcelable.class.cast(data));
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        // Stored as a String under "name", which the completion dialog requires to be non-null.
        __result.putString("name", name);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Gift getGift() {
      return (Gift) arguments.get("gift");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PurchaseGiftResponse getData() {
      return (PurchaseGiftResponse) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action, which the navigation controller uses to find the
      // completion dialog destination.
      return R.id.action_GiftPurchaseDialogFragment_to_GiftCompleteDialogFragment;
    }
  }
}
