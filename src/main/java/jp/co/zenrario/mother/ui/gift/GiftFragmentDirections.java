/*
 * Builds the navigation actions that leave the gift screen. Two global actions are delegated to
 * NavGraphBottomDirections, and the energy dialog action carries no arguments. The detail action
 * wraps a required Gift and two optional booleans in a HashMap, which getArguments converts to a
 * Bundle. The defaults differ from GiftFragmentArgs: ShowAppBar defaults to true here, but
 * ShowUserIcon defaults to false.
 */
package jp.co.zenrario.mother.ui.gift;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.model.Gift;

public class GiftFragmentDirections {
  private GiftFragmentDirections() {
  }

  /**
   * Delegates to the bottom graph's global action so that callers can reach it from this class.
   */
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static ActionGiftFragmentToGiftDetailFragment actionGiftFragmentToGiftDetailFragment(
      Gift gift) {
    return new ActionGiftFragmentToGiftDetailFragment(gift);
  }

  public static NavDirections actionGiftFragmentToGiftEnergyDialogFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_GiftFragment_to_GiftEnergyDialogFragment);
  }

  /**
   * Holds its arguments in a raw map. gift is always present because the constructor and setGift
   * both reject null, while the two flags are present only after their setters are called.
   */
  public static class ActionGiftFragmentToGiftDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGiftFragmentToGiftDetailFragment(Gift gift) {
      // Rejecting null here keeps the rule that getGift never returns null.
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gift", gift);
    }

    public ActionGiftFragmentToGiftDetailFragment setShowAppBar(boolean ShowAppBar) {
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

    public ActionGiftFragmentToGiftDetailFragment setShowUserIcon(boolean ShowUserIcon) {
      this.arguments.put("ShowUserIcon", ShowUserIcon);
      return this;
    }

    public ActionGiftFragmentToGiftDetailFragment setGift(Gift gift) {
      if (gift == null) {
        throw new IllegalArgumentException("Argument \"gift\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gift", gift);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        __result.putBoolean("ShowAppBar", true);
      }
      if (arguments.containsKey("ShowUserIcon")) {
        boolean showUserIcon = (boolean) arguments.get("ShowUserIcon");
        __result.putBoolean("ShowUserIcon", showUserIcon);
      } else {
        // An unset ShowUserIcon is written as false, matching getShowUserIcon, while an unset
        // ShowAppBar falls back to true.
        __result.putBoolean("ShowUserIcon", false);
      }
      if (arguments.containsKey("gift")) {
        Gift gift = (Gift) arguments.get("gift");
        // Picks the storage call from the declared Gift class: putParcelable if Gift implements
        // Parcelable (also used for null), otherwise putSerializable, otherwise
        // UnsupportedOperationException. The class test does not depend on the gift value, so
        // every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(Gift.class) || gift == null) {
          __result.putParcelable("gift", Parcelable.class.cast(gift));
        } else if (Serializable.class.isAssignableFrom(Gift.class)) {
          __result.putSerializable("gift", Serializable.class.cast(gift));
        } else {
          throw new UnsupportedOperationException(Gift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUserIcon() {
      return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : false;
    }

    @SuppressWarnings("unchecked")
    public Gift getGift() {
      return (Gift) arguments.get("gift");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGiftFragmentToGiftDetailFragment that = (ActionGiftFragmentToGiftDetailFragment) object;
      // Compares flag presence, the gift by equals, and the action id; as in GiftFragmentArgs, an
      // unset flag and a flag set to its default compare unequal.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (arguments.containsKey("ShowUserIcon") != that.arguments.containsKey("ShowUserIcon")) {
        return false;
      }
      if (getShowUserIcon() != that.getShowUserIcon()) {
        return false;
      }
      if (arguments.containsKey("gift") != that.arguments.containsKey("gift")) {
        return false;
      }
      if (getGift() != null ? !getGift().equals(that.getGift()) : that.getGift() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: the defaults (true, false) and a gift hashing to 7 give 31*(31*(31*(31+1)+0)+7),
      // which is 953529, plus the action id.
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + (getShowUserIcon() ? 1 : 0);
      result = 31 * result + (getGift() != null ? getGift().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGiftFragmentToGiftDetailFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + ", ShowUserIcon=" + getShowUserIcon()
          + ", gift=" + getGift()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id, which the navigation controller uses to find the action and which
      // equals and hashCode include.
      return R.id.action_GiftFragment_to_GiftDetailFragment;
    }
  }
}
