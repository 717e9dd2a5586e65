/*
 * Supplies the NavDirections for leaving the sign-in screen. Two local actions lead to sign-up and
 * to password reset, and each carries one optional ShowAppBar flag. The other factories return the
 * shared NavGraphTopDirections actions unchanged. A caller takes an action from a static factory,
 * may call setShowAppBar, and hands it to navigation, which reads getActionId and getArguments.
 * Each action object keeps its own HashMap, so a flag set on one instance never reaches another.
 */
package jp.co.zenrario.mother.ui.signin;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class SignInFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factories only, so it is never
   * instantiated.
   */
  private SignInFragmentDirections() {
  }

  @NonNull
  public static ActionSignInFragmentToSignUpFragment actionSignInFragmentToSignUpFragment() {
    // Returns a fresh object on each call, so setShowAppBar on the result affects only that one
    // navigation request. If the flag is never set, it reads as true.
    return new ActionSignInFragmentToSignUpFragment();
  }

  @NonNull
  public static ActionSignInFragmentToResetPasswordFragment actionSignInFragmentToResetPasswordFragment(
      ) {
    return new ActionSignInFragmentToResetPasswordFragment();
  }

  /**
   * The global factories below only delegate. Their arguments and action ids come from
   * NavGraphTopDirections, so changes to those destinations are made there.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment(
      ) {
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
    // A null userInfo is passed on as it is; NavGraphTopDirections decides how it is handled.
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @Nullable UserGoal goal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(goal);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Typed as plain NavDirections, so this return type offers callers no argument setters.
   */
  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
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
      @Nullable String title, @Nullable String url) {
    // Both title and url are forwarded without checks, nulls included.
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static class ActionSignInFragmentToSignUpFragment implements NavDirections {
    /**
     * Holds only the keys that were explicitly set. A missing "ShowAppBar" key stands for the
     * default true, and equals tells "set to true" apart from "never set".
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToSignUpFragment() {
    }

    @NonNull
    public ActionSignInFragmentToSignUpFragment setShowAppBar(boolean showAppBar) {
      // Boxes the boolean into the map and returns this, so the call can be chained straight off
      // the factory result.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always gets ShowAppBar, either the set value or the default true, so the
      // destination never finds the key missing.
      if (arguments.containsKey("ShowAppBar")) {
        // setShowAppBar is the only writer of this key, so the stored value is a Boolean and
        // unboxes here.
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
      // The resource id of this action in the navigation graph; navigation uses it to find the
      // destination.
      return R.id.action_SignInFragment_to_SignUpFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionSignInFragmentToSignUpFragment that = (ActionSignInFragmentToSignUpFragment) object;
      // Presence is compared before value. An action never given setShowAppBar is therefore
      // unequal to one given setShowAppBar(true), although both report true.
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
      // Only the effective value is hashed, so the two cases above share a hash while equals still
      // separates them.
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective flag, so an unset flag shows as ShowAppBar=true.
      return "ActionSignInFragmentToSignUpFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Same shape as the sign-up action; only the class name and the action id differ.
   */
  public static class ActionSignInFragmentToResetPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToResetPasswordFragment() {
    }

    @NonNull
    public ActionSignInFragmentToResetPasswordFragment setShowAppBar(boolean showAppBar) {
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
        __result.putBoolean("ShowAppBar", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id is the only behavioral difference from
      // ActionSignInFragmentToSignUpFragment.
      return R.id.action_SignInFragment_to_ResetPasswordFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionSignInFragmentToResetPasswordFragment that = (ActionSignInFragmentToResetPasswordFragment) object;
      // As in the sign-up action, explicit true and never-set compare unequal here.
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
      return "ActionSignInFragmentToResetPasswordFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }
}
