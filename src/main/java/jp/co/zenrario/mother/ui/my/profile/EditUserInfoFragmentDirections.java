/*
 * Builds the navigation actions that leave the edit-user-info screen. Two actions open the height
 * and weight picker dialogs and carry a starting value; the rest forward to NavGraphTopDirections
 * for actions shared across the graph. Each picker action keeps its argument in a map, turns it
 * into a Bundle through getArguments and names its destination through getActionId, which are the
 * two things a NavController reads from NavDirections. The picker actions define equals, hashCode
 * and toString over the argument and the action ID, so two instances with the same starting value
 * compare equal.
 */
package jp.co.zenrario.mother.ui.my.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphTopDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

public class EditUserInfoFragmentDirections {
  /**
   * The private constructor means the class is only used through its static methods.
   */
  private EditUserInfoFragmentDirections() {
  }

  /**
   * The height picker receives an int starting value, which the returned object's setDefaultValue
   * can replace before navigating.
   */
  public static ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment actionEditUserInfoFragmentToSelectHeightPickerDialogFragment(
      int defaultValue) {
    return new ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment(defaultValue);
  }

  /**
   * This follows the same pattern for the weight picker but takes a float, so its Bundle entry
   * holds a decimal number rather than an int.
   */
  public static ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment actionEditUserInfoFragmentToSelectWeightPickerDialogFragment(
      float defaultValue) {
    return new ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment(defaultValue);
  }

  /**
   * The global actions below add no logic here. Each returns whatever NavGraphTopDirections
   * builds, so any argument handling happens in that class.
   */
  public static NavGraphTopDirections.ActionGlobalMainFragment actionGlobalMainFragment() {
    return NavGraphTopDirections.actionGlobalMainFragment();
  }

  public static NavGraphTopDirections.ActionGlobalSignInTopFragment actionGlobalSignInTopFragment(
      ) {
    return NavGraphTopDirections.actionGlobalSignInTopFragment();
  }

  public static NavGraphTopDirections.ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment(
      ) {
    return NavGraphTopDirections.actionGlobalEmailVerifyFragment();
  }

  public static NavGraphTopDirections.ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(
      UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(
      UserInfo userInfo) {
    return NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo);
  }

  public static NavGraphTopDirections.ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(
      UserGoal userGoal) {
    return NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(userGoal);
  }

  public static NavGraphTopDirections.ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment(
      ) {
    return NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment();
  }

  /**
   * The return type is the plain NavDirections interface rather than a nested action class, so
   * callers can reach only getActionId and getArguments on the result.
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
   * The title and url values are passed through unchanged and in the same order.
   */
  public static NavGraphTopDirections.ActionGlobalWebFragment actionGlobalWebFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebFragment(title, url);
  }

  public static NavGraphTopDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    return NavGraphTopDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static class ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment implements NavDirections {
    /**
     * This raw map is keyed by argument name. Both the private constructor and setDefaultValue
     * store "defaultValue" and nothing removes it, so every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    /**
     * The method returns this so calls can chain, for example
     * actionEditUserInfoFragmentToSelectHeightPickerDialogFragment(160).setDefaultValue(175).
     */
    public ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment setDefaultValue(
        int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a new Bundle, so a later setDefaultValue call does not change Bundles
      // that were already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        // The cast unboxes the stored Integer. The containsKey check always passes, because the
        // constructor stored the key.
        int defaultValue = (int) arguments.get("defaultValue");
        __result.putInt("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EditUserInfoFragment_to_SelectHeightPickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultValue() {
      // Unboxing would throw a NullPointerException if the key were absent, but the constructor
      // always stores the key.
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
      ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment that = (ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment) object;
      // Key presence is compared before the values, because reading an absent value would fail on
      // unboxing.
      if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
        return false;
      }
      if (getDefaultValue() != that.getDefaultValue()) {
        return false;
      }
      // After the getClass check both objects share one class and therefore one action ID
      // constant, so this test cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, a defaultValue of 170 gives 31*1+170 = 201, and the result is then 31*201
      // plus the action ID.
      result = 31 * result + getDefaultValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditUserInfoFragmentToSelectHeightPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }

  /**
   * This class mirrors the height action but stores a float, which changes how the value is
   * bundled, compared and hashed.
   */
  public static class ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment(float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    public ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment setDefaultValue(
        float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("defaultValue")) {
        // The stored Float is unboxed and written with putFloat, so it is read back as a float
        // under the same key.
        float defaultValue = (float) arguments.get("defaultValue");
        __result.putFloat("defaultValue", defaultValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EditUserInfoFragment_to_SelectWeightPickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment that = (ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment) object;
      if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
        return false;
      }
      // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different. This
      // matches the bit-based hash below, so equal objects hash alike.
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
      // floatToIntBits turns the value into its IEEE 754 bit pattern, so equal floats always give
      // the same contribution to the hash.
      result = 31 * result + Float.floatToIntBits(getDefaultValue());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment(actionId=<id>){defaultValue=60.5}.
      return "ActionEditUserInfoFragmentToSelectWeightPickerDialogFragment(actionId=" + getActionId() + "){"
          + "defaultValue=" + getDefaultValue()
          + "}";
    }
  }
}
