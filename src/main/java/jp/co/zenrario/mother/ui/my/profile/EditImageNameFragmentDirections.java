/*
 * Gives the image-and-name editing screen static helpers that return the navigation action for
 * each global destination. Each helper forwards its arguments to the NavGraphTopDirections method
 * of the same name and returns that result as is. There is no state, so the helpers are
 * independent of each other. Any change to a destination or its arguments belongs in the top-level
 * graph class, and these helpers follow it.
 */
package jp.co.zenrario.mother.ui.my.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class EditImageNameFragmentDirections {
  /**
   * Private, so this class is used only through its static methods.
   */
  private EditImageNameFragmentDirections() {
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
   * Forwards the user info without checking it; the annotation is the only guard against null
   * here.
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
   * Forwards a UserGoal rather than user info, again with no conversion.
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
   * Passes title before url in the order the delegate expects; reversing them here would reverse
   * them on the destination.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * Same argument order as the web action, but yields the dialog variant of the web destination.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
