/*
 * Gives MainFragment its navigation actions by forwarding each static call, with its arguments
 * unchanged, to the matching method of NavGraphTopDirections. No method here holds state or adds
 * logic, so the destinations, argument handling and returned action objects all come from
 * NavGraphTopDirections. A caller can use either class and get the same action.
 */
package jp.co.zenrario.mother.ui.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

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

  /**
   * userInfo is annotated NonNull but this method passes it through without checking it.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * Takes a UserGoal, unlike the two registration actions above, which take a UserInfo.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @NonNull UserGoal userGoal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Returns plain NavDirections rather than a named action type, so callers get only the
   * NavDirections interface for this action.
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

  /**
   * title and url are both Nullable and forwarded unchanged. actionGlobalWebDialogFragment below
   * takes the same pair of arguments.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
