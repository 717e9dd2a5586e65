/*
 * Gives the link screen static helpers that each return the navigation action for one global
 * destination. Each helper calls the NavGraphTopDirections method of the same name with the same
 * arguments and returns its result unchanged. The class keeps no state, so the methods can be
 * called in any order. What a returned action carries, and where it leads, is decided entirely by
 * the top-level graph class.
 */
package jp.co.zenrario.mother.ui.my.link;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class LinkFragmentDirections {
  /**
   * Private, so the class is only a holder for its static methods and is never instantiated.
   */
  private LinkFragmentDirections() {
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
   * Passes the user info through unchanged; this method adds no null check of its own beyond the
   * annotation.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  /**
   * Same pass-through as the image-name action, but leading to the user-info registration
   * destination.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * Takes a UserGoal rather than a UserInfo; the value is forwarded as is.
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
   * Title comes first, then url, in the same order the delegate takes them; swapping them here
   * would swap them on the destination.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * Same argument order as the web action, but returns the dialog variant of the web destination.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
