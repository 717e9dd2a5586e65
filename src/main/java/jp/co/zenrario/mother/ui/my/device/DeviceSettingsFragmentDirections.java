/*
 * Gives the device-settings screen the app-wide navigation actions of NavGraphTopDirections by
 * forwarding every call unchanged. It holds no state, and its private constructor blocks
 * instantiation. Return values come straight from the matching NavGraphTopDirections method, which
 * owns any argument defaults.
 */
package jp.co.zenrario.mother.ui.my.device;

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

public class DeviceSettingsFragmentDirections {
  /**
   * Only static methods are used, so no instance is ever required.
   */
  private DeviceSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalMainFragment actionGlobalMainFragment() {
    // Forwards with no arguments and returns the top-level action object directly.
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  @NonNull
  public static ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment() {
    // Takes no arguments, so the destination gets none from this call.
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  /**
   * userInfo may be null and is forwarded untouched; NavGraphTopDirections decides how null is
   * handled.
   */
  @NonNull
  public static ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  /**
   * Same nullable UserInfo pass-through as the image-name action, but for the user-info
   * destination.
   */
  @NonNull
  public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @Nullable UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  /**
   * The nullable UserGoal parameter keeps the name args and is passed on unchanged.
   */
  @NonNull
  public static ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @Nullable UserGoal args) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(args);
  }

  @NonNull
  public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * The only method here typed as plain NavDirections, so its return type exposes no argument
   * setters.
   */
  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphTopDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static ActionGlobalMyPageFragment actionGlobalMyPageFragment() {
    // Forwards with no arguments, like the other parameterless actions.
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
   * Both title and url must be non-null for the full-screen web destination.
   */
  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * url may be null here, unlike actionGlobalWebFragment; title is still non-null.
   */
  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @Nullable String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }
}
