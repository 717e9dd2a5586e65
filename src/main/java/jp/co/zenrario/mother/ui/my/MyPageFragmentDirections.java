/*
 * Builds the NavDirections used to leave the my-page screen: each local factory returns a fresh
 * action object tied to one R.id action, and each actionGlobal method forwards to
 * NavGraphTopDirections with its arguments unchanged. The nested action classes keep optional
 * boolean flags in a private map that is filled through chained setters. getArguments turns that
 * map into a new Bundle, writing true for every flag not set, and getActionId gives the ID that
 * navigation pairs with that Bundle. Equality and hashing combine the flag values with the action
 * ID. The link action carries no arguments, so it uses ActionOnlyNavDirections instead of a nested
 * class.
 */
package jp.co.zenrario.mother.ui.my;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class MyPageFragmentDirections {
  /**
   * The private constructor leaves the class as a holder for static factories only.
   */
  private MyPageFragmentDirections() {
  }

  @NonNull
  public static ActionMyPageFragmentToEditImageNameFragment actionMyPageFragmentToEditImageNameFragment(
      ) {
    // Each call returns a new object with an empty argument map, so flags set on one returned
    // action never affect the next call.
    return new ActionMyPageFragmentToEditImageNameFragment();
  }

  @NonNull
  public static ActionMyPageFragmentToDeviceSettingsFragment actionMyPageFragmentToDeviceSettingsFragment(
      ) {
    return new ActionMyPageFragmentToDeviceSettingsFragment();
  }

  @NonNull
  public static ActionMyPageFragmentToEditUserGoalFragment actionMyPageFragmentToEditUserGoalFragment(
      ) {
    return new ActionMyPageFragmentToEditUserGoalFragment();
  }

  @NonNull
  public static ActionMyPageFragmentToEditUserInfoFragment actionMyPageFragmentToEditUserInfoFragment(
      ) {
    return new ActionMyPageFragmentToEditUserInfoFragment();
  }

  @NonNull
  public static ActionMyPageFragmentToEditAccountFragment actionMyPageFragmentToEditAccountFragment(
      ) {
    return new ActionMyPageFragmentToEditAccountFragment();
  }

  @NonNull
  public static NavDirections actionMyPageFragmentToLinkFragment() {
    // The link action takes no flags, so a plain ActionOnlyNavDirections holding just the action
    // ID is returned, typed as NavDirections with no setters.
    return new ActionOnlyNavDirections(R.id.action_MyPageFragment_to_LinkFragment);
  }

  @NonNull
  public static ActionMyPageFragmentToDebugFragment actionMyPageFragmentToDebugFragment() {
    return new ActionMyPageFragmentToDebugFragment();
  }

  @NonNull
  public static ActionMyPageFragmentToDeviceRegisterOnBoardingFragment actionMyPageFragmentToDeviceRegisterOnBoardingFragment(
      ) {
    // This local onboarding action is separate from actionGlobalDeviceRegisterOnBoardingFragment
    // below, which goes through NavGraphTopDirections instead.
    return new ActionMyPageFragmentToDeviceRegisterOnBoardingFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    // The returned types are NavGraphTopDirections' own classes, so their arguments and defaults
    // are defined there rather than here.
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment(
      ) {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @Nullable UserInfo userInfo) {
    // userInfo may be null and is passed on as is.
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @Nullable UserGoal userGoal) {
    // userGoal is nullable and is forwarded without any check, like userInfo above.
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    // The return is declared as plain NavDirections, so callers get no typed setters for this
    // action.
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalMyPageFragment actionGlobalMyPageFragment() {
    return NavGraphTopDirections.actionGlobalMyPageFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalDebugFragment actionGlobalDebugFragment() {
    return NavGraphTopDirections.actionGlobalDebugFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavGraphTopDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalNoticeFragment actionGlobalNoticeFragment() {
    return NavGraphTopDirections.actionGlobalNoticeFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String title, @NonNull String url) {
    // title and url are marked non-null but are forwarded without checks.
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Action tied to action_MyPageFragment_to_EditImageNameFragment that carries one optional
   * ShowAppBar flag.
   */
  public static class ActionMyPageFragmentToEditImageNameFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionMyPageFragmentToEditImageNameFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToEditImageNameFragment setShowAppBar(boolean showAppBar) {
      // Returns this so calls can be chained before the action is handed to navigation; a second
      // call overwrites the earlier value.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing it does not change this action; with no
      // setter call the result is ShowAppBar=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_EditImageNameFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToEditImageNameFragment that = (ActionMyPageFragmentToEditImageNameFragment) object;
      // Presence is checked first, so an action after setShowAppBar(true) is unequal to a fresh
      // one even though both report true.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // With the default flag this gives 31*(31*1+1)+id = 992+id, so the action ID dominates the
      // hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the resolved value, so an unset flag shows as true.
      return "ActionMyPageFragmentToEditImageNameFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Same one-flag shape as the image-name action, but tied to the device-settings action ID.
   */
  public static class ActionMyPageFragmentToDeviceSettingsFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToDeviceSettingsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToDeviceSettingsFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // A missing ShowAppBar is written as true, so the destination always finds the key in the
        // Bundle.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_DeviceSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      // Reads the stored flag and falls back to true, the same default that getArguments writes.
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToDeviceSettingsFragment that = (ActionMyPageFragmentToDeviceSettingsFragment) object;
      // Comparing presence as well as value means a flag set to its default still makes the two
      // actions differ.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // The hash uses only the resolved flag and the ID, so an explicit true and an unset flag
      // hash alike here.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name and action ID are printed ahead of the flag for telling actions apart in
      // logs.
      return "ActionMyPageFragmentToDeviceSettingsFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * One-flag action tied to the user-goal edit action ID; it has no goal argument of its own,
   * unlike actionGlobalRegisterUserGoalFragment.
   */
  public static class ActionMyPageFragmentToEditUserGoalFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToEditUserGoalFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToEditUserGoalFragment setShowAppBar(boolean showAppBar) {
      // The value is boxed into the map, and getArguments and getShowAppBar cast it back.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // The default of true is written out explicitly rather than omitting the key.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_EditUserGoalFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToEditUserGoalFragment that = (ActionMyPageFragmentToEditUserGoalFragment) object;
      // As in the other actions, stored-versus-unset is part of equality, not just the value.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // For example, setShowAppBar(false) gives 31*(31*1+0)+id = 961+id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyPageFragmentToEditUserGoalFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * One-flag action tied to the user-info edit action ID; it carries no UserInfo, unlike
   * actionGlobalRegisterUserInfoFragment.
   */
  public static class ActionMyPageFragmentToEditUserInfoFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToEditUserInfoFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToEditUserInfoFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // An unset flag is written as true, so the Bundle always has exactly this one key.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_EditUserInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToEditUserInfoFragment that = (ActionMyPageFragmentToEditUserInfoFragment) object;
      // Two fresh actions from the factory compare equal, since both maps are empty and the IDs
      // match.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // The hash is stable while the flag is unchanged; calling setShowAppBar with a different
      // value changes it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyPageFragmentToEditUserInfoFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * One-flag action tied to the account edit action ID.
   */
  public static class ActionMyPageFragmentToEditAccountFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToEditAccountFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToEditAccountFragment setShowAppBar(boolean showAppBar) {
      // Setting the flag mutates this object in place; the same object is returned.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // Writes true when no flag was set.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_EditAccountFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToEditAccountFragment that = (ActionMyPageFragmentToEditAccountFragment) object;
      // Key presence must match before the values are compared.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // The action ID is added last, after the flag term is multiplied by 31.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyPageFragmentToEditAccountFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Local debug action with one ShowAppBar flag, separate from actionGlobalDebugFragment, which
   * forwards to NavGraphTopDirections.
   */
  public static class ActionMyPageFragmentToDebugFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToDebugFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToDebugFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // Default true when unset, matching the getter below.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_DebugFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToDebugFragment that = (ActionMyPageFragmentToDebugFragment) object;
      // Presence is compared before the value, the same rule as the other actions.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      // With the default flag the hash is 992 plus this action's ID.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyPageFragmentToDebugFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Onboarding action with two optional flags, ShowCloseIcon and ShowAppBar, each defaulting to
   * true independently.
   */
  public static class ActionMyPageFragmentToDeviceRegisterOnBoardingFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMyPageFragmentToDeviceRegisterOnBoardingFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToDeviceRegisterOnBoardingFragment setShowCloseIcon(
        boolean showCloseIcon) {
      // Setting one flag leaves the other unset, so it still defaults to true.
      this.arguments.put("ShowCloseIcon", showCloseIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyPageFragmentToDeviceRegisterOnBoardingFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always written, ShowCloseIcon first; any one left unset is written as true.
      if (arguments.containsKey("ShowCloseIcon")) {
        boolean showCloseIcon = (boolean) arguments.get("ShowCloseIcon");
        __result.putBoolean("ShowCloseIcon", showCloseIcon);
      } else {
        __result.putBoolean("ShowCloseIcon", true);
      }
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_MyPageFragment_to_DeviceRegisterOnBoardingFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCloseIcon() {
      return arguments.containsKey("ShowCloseIcon") ? (boolean)arguments.get("ShowCloseIcon") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyPageFragmentToDeviceRegisterOnBoardingFragment that = (ActionMyPageFragmentToDeviceRegisterOnBoardingFragment) object;
      // Each flag is checked for presence and then for value, ShowCloseIcon before ShowAppBar, and
      // the first mismatch returns false.
      if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
        return false;
      }
      if (getShowCloseIcon() != that.getShowCloseIcon()) {
        return false;
      }
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With both flags at their default the hash is 31*(31*(31*1+1)+1)+id = 30783+id; swapping
      // the two flag values changes it, because their order is fixed.
      result = 31 * result + (getShowCloseIcon() ? 1 : 0);
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Both resolved flags are printed in the same order as in the hash.
      return "ActionMyPageFragmentToDeviceRegisterOnBoardingFragment(actionId=" + getActionId() + "){"
          + "ShowCloseIcon=" + getShowCloseIcon()
          + ", ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }
}
