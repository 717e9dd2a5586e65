/*
 * Builds the navigation actions the edit-account screen can fire. There are three own actions,
 * each a NavDirections object that carries an action id and a ShowAppBar flag, plus static
 * pass-throughs to NavGraphTopDirections for the graph-wide actions. A caller gets an action from
 * a static method and may chain setShowAppBar on it. It then hands the action to navigation, which
 * reads getActionId and getArguments. The three action classes share one shape and differ only in
 * class name and action id, so a change to one's argument handling should be repeated in the other
 * two.
 */
package jp.co.zenrario.mother.ui.my.account;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

/**
 * Holds only static factory methods and the nested action types, and is never instantiated.
 */
public class EditAccountFragmentDirections {
  private EditAccountFragmentDirections() {
  }

  /**
   * Each call returns a new action with no arguments set, so ShowAppBar reads as true until
   * setShowAppBar is called on it.
   */
  public static ActionEditAccountFragmentToEditEmailFragment actionEditAccountFragmentToEditEmailFragment(
      ) {
    return new ActionEditAccountFragmentToEditEmailFragment();
  }

  public static ActionEditAccountFragmentToResetPasswordFragment actionEditAccountFragmentToResetPasswordFragment(
      ) {
    return new ActionEditAccountFragmentToResetPasswordFragment();
  }

  public static ActionEditAccountFragmentToDeleteAccountDialogFragment actionEditAccountFragmentToDeleteAccountDialogFragment(
      ) {
    return new ActionEditAccountFragmentToDeleteAccountDialogFragment();
  }

  /**
   * The global actions below add no logic of their own: each forwards its arguments unchanged to
   * the method of the same name on NavGraphTopDirections, so their ids and argument rules live
   * there.
   */
  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment(
      ) {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  public static NavGraphTopDirections.ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment(
      ) {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      UserInfo previousUserInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(previousUserInfo);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      UserGoal goal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(goal);
  }

  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Unlike its neighbours this returns the plain NavDirections interface, so callers get no
   * type-specific setters from it without a cast.
   */
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphTopDirections.ActionGlobalMyPageFragment actionGlobalMyPageFragment() {
    return NavGraphTopDirections.actionGlobalMyPageFragment();
  }

  public static NavGraphTopDirections.ActionGlobalDebugFragment actionGlobalDebugFragment() {
    return NavGraphTopDirections.actionGlobalDebugFragment();
  }

  public static NavGraphTopDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavGraphTopDirections.actionGlobalSyncFragment();
  }

  public static NavGraphTopDirections.ActionGlobalNoticeFragment actionGlobalNoticeFragment() {
    return NavGraphTopDirections.actionGlobalNoticeFragment();
  }

  /**
   * Both web actions take title before url, and both are Strings, so swapped arguments would still
   * compile.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Action to the email editing screen; its id is fixed, while its arguments sit in a map until
   * getArguments copies them into a Bundle.
   */
  public static class ActionEditAccountFragmentToEditEmailFragment implements NavDirections {
    /**
     * Keyed by argument name; only setShowAppBar writes to it, always a boxed Boolean under
     * "ShowAppBar", so an absent key means the flag was never set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's static factory.
     */
    private ActionEditAccountFragmentToEditEmailFragment() {
    }

    /**
     * Returns this so the setter can be chained onto the factory call; calling it again overwrites
     * the earlier value.
     */
    public ActionEditAccountFragmentToEditEmailFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call shows up in the next Bundle but
      // not in one already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    /**
     * Constant for this class; it also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_EditAccountFragment_to_EditEmailFragment;
    }

    /**
     * Must keep the same default as getArguments: an unset flag means true.
     */
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditAccountFragmentToEditEmailFragment that = (ActionEditAccountFragmentToEditEmailFragment) object;
      // Whether the key was set is compared before its value. An action with ShowAppBar explicitly
      // set to true is therefore not equal to one left unset, even though both yield the same
      // Bundle and the same hashCode.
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
      // Hashes the effective flag rather than whether it was set. With the flag unset: 31*1 + 1 =
      // 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective flag, so an unset flag shows as ShowAppBar=true.
      return "ActionEditAccountFragmentToEditEmailFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Action to the password reset screen; its argument handling, default and equality match the
   * email action, and only the class and action id differ.
   */
  public static class ActionEditAccountFragmentToResetPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditAccountFragmentToResetPasswordFragment() {
    }

    public ActionEditAccountFragmentToResetPasswordFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // The default true applies here too when setShowAppBar was never called.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EditAccountFragment_to_ResetPasswordFragment;
    }

    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditAccountFragmentToResetPasswordFragment that = (ActionEditAccountFragmentToResetPasswordFragment) object;
      // As in the email action, an explicit true and an unset flag compare unequal while hashing
      // alike.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditAccountFragmentToResetPasswordFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Action that opens the delete-account dialog, carrying the same ShowAppBar argument with the
   * same default of true.
   */
  public static class ActionEditAccountFragmentToDeleteAccountDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditAccountFragmentToDeleteAccountDialogFragment() {
    }

    public ActionEditAccountFragmentToDeleteAccountDialogFragment setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean showAppBar = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", showAppBar);
      } else {
        // An unset flag becomes true in the Bundle.
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EditAccountFragment_to_DeleteAccountDialogFragment;
    }

    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditAccountFragmentToDeleteAccountDialogFragment that = (ActionEditAccountFragmentToDeleteAccountDialogFragment) object;
      // Set-versus-unset is checked before the value, as in the other two actions.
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
      // With the flag explicitly false: 31*1 + 0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditAccountFragmentToDeleteAccountDialogFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }
}
