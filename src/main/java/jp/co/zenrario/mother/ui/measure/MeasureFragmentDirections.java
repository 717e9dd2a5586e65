/*
 * Collects the navigation actions available from MeasureFragment as static factories returning
 * NavDirections. Actions without arguments wrap a fixed action id in ActionOnlyNavDirections, and
 * the two global actions delegate to NavGraphBottomDirections. The goal-setting action returns the
 * nested class, which carries a type and an int value. That class keeps both values in a map and
 * turns them into the destination's argument Bundle when getArguments is called.
 */
package jp.co.zenrario.mother.ui.measure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;
import jp.co.zenrario.mother.ui.measure.activity.ActivityGoalValueType;

public class MeasureFragmentDirections {
  /**
   * The constructor is private, so the class serves only as a holder of static factories.
   */
  private MeasureFragmentDirections() {
  }

  /**
   * Carries only the action id, so the start dialog receives no arguments.
   */
  @NonNull
  public static NavDirections actionMeasureFragmentToMeasureActivityStartDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_MeasureFragment_to_MeasureActivityStartDialogFragment);
  }

  /**
   * Throws IllegalArgumentException at once if type is null, because the nested constructor checks
   * it before storing anything.
   */
  @NonNull
  public static ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment actionMeasureFragmentToMeasureActivitySettingGoalDialogFragment(
      @NonNull ActivityGoalValueType type, int value) {
    return new ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment(type, value);
  }

  @NonNull
  public static NavDirections actionMeasureActivityFragmentToMeasureActivityProgressFragment() {
    return new ActionOnlyNavDirections(R.id.action_MeasureActivityFragment_to_MeasureActivityProgressFragment);
  }

  /**
   * Delegates to the graph-level factory, so this method and NavGraphBottomDirections hand out the
   * same directions.
   */
  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Directions for the goal-setting dialog. Type must be non-null and value is an int; both are
   * set at construction, so the getters always find them.
   */
  public static class ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment implements NavDirections {
    /**
     * Holds the boxed arguments under the keys "type" and "value". These are the keys that
     * MeasureActivitySettingGoalDialogFragmentArgs reads them back with.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment(
        @NonNull ActivityGoalValueType type, int value) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("value", value);
    }

    /**
     * Replaces type and returns this for chaining. It repeats the constructor's null check, so the
     * non-null rule still holds after the call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment setType(
        @NonNull ActivityGoalValueType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment setValue(int value) {
      this.arguments.put("value", value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_MeasureFragment_to_MeasureActivitySettingGoalDialogFragment;
    }

    /**
     * Builds a new Bundle on each call. Type goes in as a Parcelable if ActivityGoalValueType
     * implements Parcelable, and otherwise as a Serializable. Any Java enum takes the Serializable
     * branch, because every enum implements Serializable. The test is on the class rather than the
     * instance, so the same branch is chosen every time.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ActivityGoalValueType type = (ActivityGoalValueType) arguments.get("type");
        if (Parcelable.class.isAssignableFrom(ActivityGoalValueType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(ActivityGoalValueType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(ActivityGoalValueType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Value was stored at construction, so it is always present and is written with putInt.
      if (arguments.containsKey("value")) {
        int value = (int) arguments.get("value");
        __result.putInt("value", value);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActivityGoalValueType getType() {
      return (ActivityGoalValueType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getValue() {
      return (int) arguments.get("value");
    }

    /**
     * Two directions are equal when type, value and action id all match. The id is a constant for
     * this class, so in practice type and value decide.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment that = (ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
        return false;
      }
      if (getValue() != that.getValue()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds type's hash, value and the action id with the 31 multiplier. For example, a type
     * hashing to 0 with value 2 gives 31*(31*(31*1+0)+2)+id = 29853+id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionMeasureFragmentToMeasureActivitySettingGoalDialogFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", value=" + getValue()
          + "}";
    }
  }
}
