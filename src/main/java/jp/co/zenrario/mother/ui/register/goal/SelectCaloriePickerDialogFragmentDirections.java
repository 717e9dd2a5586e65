/*
 * Exposes static factories for the app-wide actions of the top navigation graph for code around
 * the calorie picker dialog. Every method passes its arguments unchanged to the matching
 * NavGraphTopDirections factory and returns that call's result, so action ids and argument
 * handling live there. The class keeps no state and cannot be instantiated. Each result is a
 * NavDirections, which androidx Navigation's NavController.navigate accepts.
 */
package jp.co.zenrario.mother.ui.register.goal;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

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
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class SelectCaloriePickerDialogFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private SelectCaloriePickerDialogFragmentDirections() {
  }

  /**
   * No values come from the caller, so the returned action is exactly what NavGraphTopDirections
   * builds.
   */
  @NonNull
  public static ActionGlobalMainFragment actionGlobalMainFragment() {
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

  /**
   * Takes the same UserInfo parameter as the image-name action but yields the user-info
   * registration action. Swapping one call for the other still compiles.
   */
  @NonNull
  public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @NonNull UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * This is the only factory in this class that takes a UserGoal rather than a UserInfo.
   */
  @NonNull
  public static ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @NonNull UserGoal userGoal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  /**
   * The empty parameter list means this action gets no caller-supplied values.
   */
  @NonNull
  public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Unlike the other factories, the declared return type is the plain NavDirections interface
   * rather than a nested NavGraphTopDirections action class. Callers therefore see only that
   * interface.
   */
  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  /**
   * This factory and the three after it take no arguments and return NavGraphTopDirections' result
   * directly.
   */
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

  /**
   * title and url are both required and forwarded in that order. Swapping them still compiles
   * because both are Strings.
   */
  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * Takes title and url in the same order as actionGlobalWebFragment and forwards them the same
   * way. Only the action type NavGraphTopDirections returns differs.
   */
  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
