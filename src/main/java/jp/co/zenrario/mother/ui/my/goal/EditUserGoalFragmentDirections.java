/*
 * Builds the navigation actions that leave the goal-editing screen: three picker-dialog actions,
 * each carrying an int "defaultValue", plus pass-through methods that return the top-level graph's
 * global actions unchanged. Each action object keeps its argument in a map, names its destination
 * through getActionId, and packs the argument into a fresh Bundle on each getArguments call. The
 * setter changes the same object and returns it, so calls can be chained. Equality and hashing
 * combine the argument with the action id.
 */
package jp.co.zenrario.mother.ui.my.goal;

import android.os.Bundle;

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

public class EditUserGoalFragmentDirections {
  /**
   * Has no instances; callers use only the static methods.
   */
  private EditUserGoalFragmentDirections() {
  }

  @NonNull
  public static ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment actionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(
      int defaultValue) {
    // The int given here is stored at once, so the returned action always carries "defaultValue".
    return new ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(defaultValue);
  }

  @NonNull
  public static ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment actionEditUserGoalFragmentToSelectStepsPickerDialogFragment(
      int defaultValue) {
    return new ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment(defaultValue);
  }

  @NonNull
  public static ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment actionEditUserGoalFragmentToSelectSleepPickerDialogFragment(
      int defaultValue) {
    return new ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment(defaultValue);
  }

  /**
   * This and each later global method return exactly what the matching NavGraphTopDirections
   * method returns, with the arguments passed through in the same order.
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
      @NonNull UserInfo user) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(user);
  }

  @NonNull
  public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      @NonNull UserInfo user) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(user);
  }

  @NonNull
  public static ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      @NonNull UserGoal user) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(user);
  }

  @NonNull
  public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * Returns the plain NavDirections interface, since this global action exposes no argument
   * accessors here.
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

  @NonNull
  public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title,
      @NonNull String url) {
    // The title and url strings are forwarded unchanged, title first.
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  @NonNull
  public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title,
      @NonNull String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Action to the calorie picker dialog, carrying the starting value the picker should show.
   */
  public static class ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(int defaultValue) {
      // The only constructor always puts the key, and nothing removes it, so every instance has
      // "defaultValue" present.
      this.arguments.put("defaultValue", defaultValue);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment setDefaultValue(
        int defaultValue) {
      // Changes this same instance rather than a copy, so its hashCode changes too; changing an
      // action already stored in a hash-based collection leaves it filed under its old hash.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor, so the Bundle always gets the int under "defaultValue".
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination is chosen by this generated resource id, not by the arguments.
      return R.id.action_EditUserGoalFragment_to_SelectCaloriePickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultValue() {
      // Unboxes the stored Integer; the constructor guarantees the key exists, so the lookup never
      // returns null here.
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
      ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment that = (ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment) object;
      // Both sides always hold the key, so in practice equality depends on the value and the
      // action id.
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
      // With defaultValue 2000, the step gives 31 * 1 + 2000 = 2031, and the next line gives 31 *
      // 2031 + actionId = 62961 + actionId, with any overflow wrapping in int arithmetic.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(actionId=<id>){defaultValue=2000}".
      return "ActionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * Same structure and rules as the calorie action; only the resource id and the class used for
   * equality differ.
   */
  public static class ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment(int defaultValue) {
      // Always puts the key, so getArguments and getDefaultValue always find "defaultValue".
      this.arguments.put("defaultValue", defaultValue);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment setDefaultValue(
        int defaultValue) {
      // Changes and returns this instance; the Bundle built later reflects the last value set.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the steps picker dialog destination.
      return R.id.action_EditUserGoalFragment_to_SelectStepsPickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment that = (ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment) object;
      // Key presence matches on both sides for any instance built through the factory method.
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
      // The hash combines the value and the action id exactly as in the calorie action, so equal
      // arguments on different actions still hash apart through the id.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditUserGoalFragmentToSelectStepsPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * Same structure and rules as the other two picker actions; only the resource id and the class
   * used for equality differ.
   */
  public static class ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment(int defaultValue) {
      // The key is always set here, so every read of "defaultValue" on this action succeeds.
      this.arguments.put("defaultValue", defaultValue);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment setDefaultValue(
        int defaultValue) {
      // Changes and returns this instance so it can be chained before navigating.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the sleep picker dialog destination.
      return R.id.action_EditUserGoalFragment_to_SelectSleepPickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment that = (ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment) object;
      // Both instances always hold the key, so this check passes for any two built through the
      // factory.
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
      // Worked with defaultValue 0: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditUserGoalFragmentToSelectSleepPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }
}
