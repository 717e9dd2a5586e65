/*
 * Supplies the navigation actions for leaving the sign-up screen. There is one local action to the
 * sign-in screen, and every other static method forwards unchanged to NavGraphTopDirections so the
 * global actions can also be reached from here. The local ActionSignUpFragmentToSignInFragment
 * keeps its optional ShowAppBar flag in a map and turns it into a Bundle on request, writing true
 * when the flag was never set. A caller gets an action, may chain setShowAppBar, and hands it to a
 * NavController, which reads getActionId and getArguments.
 */
package jp.co.zenrario.mother.ui.signin;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalDebugFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalEmailVerifyFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalMainFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalMyPageFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalNoticeFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalRegisterImageNameFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalSignInTopFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalSyncFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalWebDialogFragment;
import jp.co.zenrario.mother.NavGraphTopDirections.ActionGlobalWebFragment;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class SignUpFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static ActionSignUpFragmentToSignInFragment actionSignUpFragmentToSignInFragment() {
    // Returns a fresh action with no arguments set, so ShowAppBar resolves to true until
    // setShowAppBar is called.
    return new ActionSignUpFragmentToSignInFragment();
  }

  @NonNull
  public static ActionGlobalMainFragment actionGlobalMainFragment() {
    // Each global method from here on returns whatever NavGraphTopDirections builds and passes its
    // arguments through without checking them here.
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  @NonNull
  public static ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment() {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  @NonNull
  public static ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  @NonNull
  public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  @NonNull
  public static ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @Nullable UserGoal userGoal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  @NonNull
  public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    // Callers get only the NavDirections interface here, so no typed argument setters are
    // available on the result.
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static ActionGlobalMyPageFragment actionGlobalMyPageFragment() {
    return NavGraphTopDirections.actionGlobalMyPageFragment();
  }

  @NonNull
  public static ActionGlobalDebugFragment actionGlobalDebugFragment() {
    return NavGraphTopDirections.actionGlobalDebugFragment();
  }

  @NonNull
  public static ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavGraphTopDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static ActionGlobalNoticeFragment actionGlobalNoticeFragment() {
    return NavGraphTopDirections.actionGlobalNoticeFragment();
  }

  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title,
      @NonNull String url) {
    // title and url are annotated non-null, but this class forwards them without a check.
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static class ActionSignUpFragmentToSignInFragment implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly; a missing "ShowAppBar" key means the
     * default applies. Values are stored untyped and cast back on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionSignUpFragmentToSignInFragment.
     */
    private ActionSignUpFragmentToSignInFragment() {
    }

    @NonNull
    public ActionSignUpFragmentToSignInFragment setShowAppBar(boolean showAppBar) {
      // Autoboxes the flag into the map. Returning this lets calls chain, e.g.
      // actionSignUpFragmentToSignInFragment().setShowAppBar(false).
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always writes the key, so the destination receives a value either way: the stored flag
      // when set, otherwise true.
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
      // The action's fixed resource id in the navigation graph, independent of the arguments.
      return R.id.action_SignUpFragment_to_SignInFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      // Uses the same default as getArguments, so both report true for an unset flag.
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
      ActionSignUpFragmentToSignInFragment that = (ActionSignUpFragmentToSignInFragment) object;
      // Key presence is compared before the value. An action given setShowAppBar(true) is
      // therefore not equal to an unset one, even though both produce the same Bundle.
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
      // Key presence is left out of the hash, so the two cases above hash alike, which still
      // agrees with equals. For ShowAppBar true: 31*1+1 = 32, then 31*32 + actionId = 992 +
      // actionId.
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective flag, so an unset action shows ShowAppBar=true.
      return "ActionSignUpFragmentToSignInFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + "}";
    }
  }
}
