/*
 * Supplies the NavDirections this screen navigates with. The web dialog action is forwarded to the
 * bottom graph's global action. The purchase dialog action carries the gift. That nested action
 * checks the gift when built, keeps it in a map, and turns it into a Bundle when navigation asks
 * for arguments. Its action id comes from resources.
 */
package jp.co.zenrario.mother.ui.gift.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.model.Gift;

/**
 * Navigation actions available from the gift detail screen, including the bottom graph's web
 * dialog.
 */
public class GiftDetailFragmentDirections {
  private GiftDetailFragmentDirections() {
  }

  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    // Delegates so this screen reuses the bottom graph's global action with the same title and url
    // arguments.
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }

  @NonNull
  public static ActionGiftDetailFragmentToGiftPurchaseDialogFragment actionGiftDetailFragmentToGiftPurchaseDialogFragment(
      @NonNull Gift gift) {
    return new ActionGiftDetailFragmentToGiftPurchaseDialogFragment(gift);
  }

  /**
   * Opens the purchase dialog for the gift; the gift is required.
   */
  public static class ActionGiftDetailFragmentToGiftPurchaseDialogFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; holds only gift.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGiftDetailFragmentToGiftPurchaseDialogFragment(@NonNull Gift gift) {
      // Rejected here, at build time, so getArguments and getGift can rely on gift being set.
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gift", gift);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true once constructed, since the constructor either stores gift or throws.
      if (arguments.containsKey("gift")) {
        Gift gift = (Gift) arguments.get("gift");
        // Stored as a Parcelable under "gift", the key GiftPurchaseDialogFragmentArgs reads back
        // from its SavedStateHandle.
        __result.putParcelable("gift", Parcelable.class.cast(gift));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Gift getGift() {
      return (Gift) arguments.get("gift");
    }

    @Override
    public int getActionId() {
      return R.id.action_GiftDetailFragment_to_GiftPurchaseDialogFragment;
    }
  }
}
