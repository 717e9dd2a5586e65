/*
 * Gives code in the OTA dialog's package the global navigation actions declared on
 * NavGraphTopDirections. Each static method passes its arguments through unchanged and returns the
 * object that NavGraphTopDirections builds. The class keeps no state and cannot be instantiated,
 * so it is used only through its static methods. Each returned NavDirections carries an action id
 * and the argument values for that move.
 */
package jp.co.zenrario.mother.ui.ota;

import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class OtaDialogFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way to use the class.
   */
  private OtaDialogFragmentDirections() {
  }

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
      UserInfo info) {
    // The UserInfo goes straight through: this method neither checks it for null nor copies it.
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(info);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      UserInfo info) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(info);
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
   * Unlike the other methods, this one returns plain NavDirections, so its result offers no typed
   * argument setters.
   */
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphTopDirections.ActionGlobalMyPageFragment actionGlobalMyPageFragment(
      ) {
    return NavGraphTopDirections.actionGlobalMyPageFragment();
  }

  public static NavGraphTopDirections.ActionGlobalDebugFragment actionGlobalDebugFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDebugFragment();
  }

  public static NavGraphTopDirections.ActionGlobalSyncFragment actionGlobalSyncFragment(
      ) {
    return NavGraphTopDirections.actionGlobalSyncFragment();
  }

  public static NavGraphTopDirections.ActionGlobalNoticeFragment actionGlobalNoticeFragment(
      ) {
    return NavGraphTopDirections.actionGlobalNoticeFragment();
  }

  /**
   * title comes first and url second. Both are String, so swapping them still compiles.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    // Takes title first and url second, the same order as actionGlobalWebFragment, and checks
    // neither string for null before passing it on.
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
