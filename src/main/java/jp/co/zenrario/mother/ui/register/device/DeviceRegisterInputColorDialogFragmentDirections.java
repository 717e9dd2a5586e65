/*
 * Gives static access to the top navigation graph's global actions. Every method passes its
 * arguments unchanged to the same-named NavGraphTopDirections method and returns that result. The
 * class keeps no state, and the private constructor means it is never instantiated. No action here
 * is specific to this class; each one is global.
 */
package jp.co.zenrario.mother.ui.register.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class DeviceRegisterInputColorDialogFragmentDirections {
  private DeviceRegisterInputColorDialogFragmentDirections() {
  }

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

  /**
   * Null is accepted and forwarded as is, so the target receives whatever null handling the
   * top-level action applies.
   */
  @NonNull
  public static ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  /**
   * Takes the same UserInfo type as the image-name action and follows the same null pass-through.
   */
  @NonNull
  public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * The only action that takes a UserGoal. As with the UserInfo actions, null is forwarded
   * unchanged.
   */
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

  /**
   * Declared as plain NavDirections rather than a named action type, so callers get no argument
   * setters on the result.
   */
  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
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

  /**
   * title comes before url. Both are String, so swapping them still compiles.
   */
  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@Nullable String title,
      @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * Parameters follow the same title-then-url order as actionGlobalWebFragment. Because both are
   * String, swapping them here would also compile.
   */
  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@Nullable String title,
      @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
