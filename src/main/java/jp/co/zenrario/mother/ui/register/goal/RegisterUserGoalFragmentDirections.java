/*
 * Builds navigation requests that lead away from the user-goal registration screen. Three nested
 * action classes open the calorie, steps and sleep picker dialogs. Each carries one int
 * defaultValue, pairs it with a fixed action id from R.id and hands it to the navigation library
 * as a Bundle through getArguments. The remaining static methods pass their parameters straight to
 * the same-named methods of NavGraphTopDirections and return that result. The private constructor
 * leaves the static methods as the only way in.
 */
package jp.co.zenrario.mother.ui.register.goal;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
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

public class RegisterUserGoalFragmentDirections {
  private RegisterUserGoalFragmentDirections() {
  }

  /**
   * Opens the calorie picker with defaultValue as its starting number; the value is stored as
   * given, with no range check.
   */
  @NonNull
  public static ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment actionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment(
      int defaultValue) {
    return new ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment(defaultValue);
  }

  /**
   * Works like the calorie action, but its action id leads to the steps picker.
   */
  @NonNull
  public static ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment actionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment(
      int defaultValue) {
    return new ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment(defaultValue);
  }

  /**
   * Follows the same pattern for the sleep picker, storing the int unchanged.
   */
  @NonNull
  public static ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment actionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment(
      int defaultValue) {
    return new ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment(defaultValue);
  }

  /**
   * From here down, each method returns the object built by NavGraphTopDirections, so argument
   * handling and action ids for these global routes live there, not in this class.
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

  /**
   * Both user-info routes forward the UserInfo unchanged.
   */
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
      @NonNull UserGoal goal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(goal);
  }

  @NonNull
  public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Unlike its neighbours, it is typed as the plain NavDirections interface, so it has no
   * dedicated class with setters for arguments.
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
   * title and url are forwarded in that order, and swapping them still compiles because both are
   * String.
   */
  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  /**
   * Takes the same argument order as actionGlobalWebFragment but ends at the dialog variant.
   */
  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Navigation request for the calorie picker. The map always holds defaultValue, because the only
   * constructor puts it there and setDefaultValue only overwrites it.
   */
  public static class ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment implements NavDirections {
    /**
     * Holds a boxed Integer under the key defaultValue, the same key
     * SelectCaloriePickerDialogFragmentArgs reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment setDefaultValue(
        int defaultValue) {
      // Replaces the value and returns this, so the call can be chained onto the factory result.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The check always passes here, since every instance holds the key. A bundle without it
      // would make SelectCaloriePickerDialogFragmentArgs.fromBundle throw.
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed per class; the navigation library uses it to find the action, and it also takes part
      // in equals and hashCode.
      return R.id.action_RegisterUserGoalFragment_to_SelectCaloriePickerDialogFragment;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public int getDefaultValue() {
      // The unboxing cast always finds a value, because the constructor stores one.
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
      ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment that = (ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment) object;
      // Two requests are equal only when key presence, defaultValue and action id all match.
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
      // With defaultValue 2000 the partial result is 31 + 2000 = 2031, then 31 * 2031 + actionId =
      // 62961 + actionId.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id, not a resource name.
      return "ActionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * Steps picker request, with the same storage, bundle key and equality rules as the calorie
   * action; only the action id differs.
   */
  public static class ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment setDefaultValue(
        int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation library follows this id. The class check in equals already keeps this
      // request from equalling the other picker requests.
      return R.id.action_RegisterUserGoalFragment_to_SelectStepsPickerDialogFragment;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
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
      ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment that = (ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment) object;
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
      // For defaultValue 8000 the partial result is 31 + 8000 = 8031, before the action id term is
      // added.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * Sleep picker request, built the same way as the other two.
   */
  public static class ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment setDefaultValue(
        int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_RegisterUserGoalFragment_to_SelectSleepPickerDialogFragment;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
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
      ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment that = (ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment) object;
      // Within this class, both key presence and value must match. The action id check that
      // follows always compares the same constant.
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
      // Uses the same fold as the other actions, so requests with equal defaultValue hash alike
      // within this class.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }
}
