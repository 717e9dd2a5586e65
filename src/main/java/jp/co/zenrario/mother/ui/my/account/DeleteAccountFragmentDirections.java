/*
 * Exposes the app-wide navigation actions to the account-deletion screen. Each method delegates to
 * the same-named static method of NavGraphTopDirections and passes its arguments straight through.
 * Each method returns that class's action object, except the progress-dialog action, which is
 * typed as plain NavDirections. The private constructor means the class is only a holder for these
 * static methods.
 */
package jp.co.zenrario.mother.ui.my.account;

import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class DeleteAccountFragmentDirections {
  private DeleteAccountFragmentDirections() {
  }

  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  public static NavGraphTopDirections.ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment() {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  /**
   * The UserInfo is forwarded unchanged; any handling of it, including null, is decided by
   * NavGraphTopDirections.
   */
  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * The UserGoal is forwarded unchanged, as with the UserInfo actions above.
   */
  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      UserGoal userGoal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * The return type is the NavDirections interface rather than a named action type, so callers see
   * only the action id and its arguments bundle.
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
   * title comes first and url second. Swapping them at a call site still compiles, because both
   * parameters are String.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(String title,
      String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * The argument order matches actionGlobalWebFragment, so the same title-then-url rule applies
   * when switching between the page action and the dialog action.
   */
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(String title,
      String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
