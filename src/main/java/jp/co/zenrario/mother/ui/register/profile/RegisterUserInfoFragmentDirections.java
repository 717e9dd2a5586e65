/*
 * Builds the navigation requests that leave the user-info registration screen. Two nested
 * NavDirections classes each carry one value to a picker dialog, an int for the height picker and
 * a float for the weight picker. Each class keeps its value in a private map under the key
 * "defaultValue". getArguments copies that value into a Bundle, which the matching Args class in
 * this package reads with the same key and the same primitive type. Every other static method only
 * forwards to NavGraphTopDirections, so the global actions can also be reached through this class.
 */
package jp.co.zenrario.mother.ui.register.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class RegisterUserInfoFragmentDirections {
  private RegisterUserInfoFragmentDirections() {
  }

  /**
   * Creates the height picker action. The constructor stores the int at once, so the returned
   * object always holds a "defaultValue" entry.
   */
  @NonNull
  public static ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment actionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment(
      int defaultValue) {
    return new ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment(defaultValue);
  }

  /**
   * Works like the height factory but takes a float. The value is stored as a Float and written
   * with putFloat, so the receiving side must read it with getFloat.
   */
  @NonNull
  public static ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment actionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment(
      float defaultValue) {
    return new ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment(defaultValue);
  }

  /**
   * From here on, each method returns exactly what NavGraphTopDirections returns for the same
   * action and adds no arguments of its own.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment() {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  /**
   * The UserInfo is passed through unchanged. The non-null rule comes only from the annotation;
   * nothing here checks it.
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

  @NonNull
  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @NonNull UserGoal previous) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(previous);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment() {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Returned as plain NavDirections rather than a nested NavGraphTopDirections type, so callers
   * get no action-specific setters.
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
   * title comes before url. Both are String, so a call with the two swapped would still compile.
   */
  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title, @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Navigation request to the height picker. setDefaultValue can change it after creation, and it
   * equals another instance only when both the value and the action id match.
   */
  public static class ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment implements NavDirections {
    /**
     * Raw map read by getArguments, the getter, equals, hashCode and toString. Its one key,
     * "defaultValue", holds an autoboxed Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    /**
     * Overwrites the entry and returns this, so calls can be chained. For example, the factory
     * called with 170 and then setDefaultValue(175) sends 175.
     */
    @NonNull
    public ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment setDefaultValue(
        int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch this
      // object's map.
      Bundle __result = new Bundle();
      // Always true, because the constructor puts the key; the check still keeps an absent key
      // from ever reaching the unboxing cast.
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. equals and hashCode both include it.
      return R.id.action_RegisterUserInfoFragment_to_SelectHeightPickerDialogFragment;
    }

    /**
     * Unboxes without a check and relies on the constructor having put the key; a missing entry
     * would unbox null and throw NullPointerException.
     */
    public int getDefaultValue() {
      return (int) arguments.get("defaultValue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment that = (ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment) object;
      if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
        return false;
      }
      if (getDefaultValue() != that.getDefaultValue()) {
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
      // Worked example: with defaultValue 170, result becomes 31 * 1 + 170 = 201, then 31 * 201 +
      // actionId = 6231 + actionId, wrapping on int overflow.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * Float counterpart of the height action, aimed at the weight picker, with the same map, key and
   * equality rules.
   */
  public static class ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment(float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @NonNull
    public ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment setDefaultValue(
        float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        // Unboxes a Float; the entry always holds one, because the constructor and setDefaultValue
        // both take a float.
        float defaultValue = (float) arguments.get("defaultValue");
        __result.putFloat("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_RegisterUserInfoFragment_to_SelectWeightPickerDialogFragment;
    }

    public float getDefaultValue() {
      return (float) arguments.get("defaultValue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment that = (ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment) object;
      if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
        return false;
      }
      // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, which keeps
      // equals consistent with hashCode.
      if (Float.compare(that.getDefaultValue(), getDefaultValue()) != 0) {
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
      // floatToIntBits maps every NaN to one bit pattern, in step with the Float.compare rule in
      // equals. 0.0f and -0.0f therefore hash differently.
      result = 31 * result + Float.floatToIntBits(getDefaultValue());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }
}
