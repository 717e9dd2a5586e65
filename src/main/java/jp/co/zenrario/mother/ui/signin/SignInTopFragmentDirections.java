/*
 * Lists the navigation actions available from the sign-in top screen. Two local actions lead to
 * sign-up and to sign-in, and the other factories pass through the app-wide actions of
 * NavGraphTopDirections. Each local action object carries an optional ShowAppBar flag in its own
 * HashMap. The navigation controller reads getActionId for the graph action and getArguments for
 * the Bundle, where a flag that was never set is written as true.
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

public class SignInTopFragmentDirections {
  /**
   * The private constructor means only the static factories are used; no instance is made.
   */
  private SignInTopFragmentDirections() {
  }

  @NonNull
  public static ActionSignInTopFragmentToSignUpFragment actionSignInTopFragmentToSignUpFragment(
      ) {
    // Each call builds a new action, so a flag set through setShowAppBar stays with that single
    // request.
    return new ActionSignInTopFragmentToSignUpFragment();
  }

  @NonNull
  public static ActionSignInTopFragmentToSignInFragment actionSignInTopFragmentToSignInFragment() {
    return new ActionSignInTopFragmentToSignInFragment();
  }

  /**
   * From here on the factories add nothing; they return NavGraphTopDirections results directly, so
   * argument rules for those destinations live there.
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
    // A null userInfo is forwarded unchanged.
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

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    // Returned as plain NavDirections, so this return type exposes no argument setters.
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
    // title and url reach NavGraphTopDirections unchecked, nulls included.
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static class ActionSignInTopFragmentToSignUpFragment implements NavDirections {
    /**
     * Only explicitly set keys live here; an absent "ShowAppBar" means true when read, yet it
     * counts as different from an explicit true in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInTopFragmentToSignUpFragment() {
    }

    @NonNull
    public ActionSignInTopFragmentToSignUpFragment setShowAppBar(boolean showAppBar) {
      // Stores the boxed flag and returns this for chaining on the factory result.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The fallback to true keeps the key present in every Bundle handed to navigation.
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
      // The graph action id that navigation resolves to the sign-up destination.
      return R.id.action_SignInTopFragment_to_SignUpFragment;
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
      ActionSignInTopFragmentToSignUpFragment that = (ActionSignInTopFragmentToSignUpFragment) object;
      // Compares whether the key was set before comparing values, so setShowAppBar(true) and never
      // calling it give unequal actions.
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
      // The hash combines the effective flag (1 or 0) with the action id. Unequal objects that
      // differ only in key presence therefore share a hash.
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the effective flag, not whether it was set.
      return "ActionSignInTopFragmentToSignUpFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }

  /**
   * Identical to the sign-up action except for the class name and the action id.
   */
  public static class ActionSignInTopFragmentToSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSignInTopFragmentToSignInFragment() {
    }

    @NonNull
    public ActionSignInTopFragmentToSignInFragment setShowAppBar(boolean showAppBar) {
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
      // The graph action id that navigation resolves to the sign-in destination.
      return R.id.action_SignInTopFragment_to_SignInFragment;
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
      ActionSignInTopFragmentToSignInFragment that = (ActionSignInTopFragmentToSignInFragment) object;
      // Never-set and explicit true are unequal here too, because presence is checked first.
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
      return "ActionSignInTopFragmentToSignInFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }
}
