/*
 * Builds the navigation actions offered by the goal-setting dialog: one action that carries a goal
 * type and an integer value to the goal-value screen, and two global actions that forward to
 * NavGraphBottomDirections. A caller gets an action from a static factory, may change it through
 * the chained setters, and passes it to the Navigation component, which reads getActionId and
 * getArguments to move and deliver the Bundle. The arguments sit in a raw HashMap under the keys
 * "type" and "value", and these keys become the Bundle keys that the receiving screen reads.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class MeasureActivitySettingGoalDialogFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private MeasureActivitySettingGoalDialogFragmentDirections() {
  }

  /**
   * Both arguments are required, and a null type fails at once with IllegalArgumentException, so
   * an action without a type is never created.
   */
  @NonNull
  public static ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment actionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment(
      @NonNull ActivityGoalValueType type, int value) {
    return new ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment(type, value);
  }

  /**
   * Delegates to the shared global action, so the result is the same object that
   * NavGraphBottomDirections itself returns.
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

  public static class ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment implements NavDirections {
    /**
     * A raw map from argument name to boxed value; renaming a key changes the Bundle key and
     * breaks the screen that reads it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment(
        @NonNull ActivityGoalValueType type, int value) {
      // The @NonNull annotation is not enforced at run time, so null is rejected here by hand.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      // The int is autoboxed to Integer; the constructor always stores both keys, so every later
      // read finds them.
      this.arguments.put("value", value);
    }

    @NonNull
    public ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment setType(
        @NonNull ActivityGoalValueType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment setValue(
        int value) {
      // There is no range check: zero, negative or any other int is stored as given.
      this.arguments.put("value", value);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ActivityGoalValueType type = (ActivityGoalValueType) arguments.get("type");
        // Parcelable is tried first, then Serializable; a type that is neither throws
        // UnsupportedOperationException. A plain enum that is not Parcelable takes the
        // Serializable branch, because every enum is Serializable.
        if (Parcelable.class.isAssignableFrom(ActivityGoalValueType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(ActivityGoalValueType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(ActivityGoalValueType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("value")) {
        // The cast unboxes the stored Integer before it is written with putInt.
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
      // Unboxing cannot fail here, because the constructor always puts an Integer under "value".
      return (int) arguments.get("value");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment that = (ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The types are compared with equals, with null handled, while value and action id below are
      // compared with ==.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a type hash h, value 5 and action id a, the result is 31 * (31 * (31 + h) +
      // 5) + a, using int overflow arithmetic.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getValue();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", value=" + getValue()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id must name an action declared in the navigation resource, or navigating with it
      // fails.
      return R.id.action_MeasureActivitySettingGoalDialogFragment_to_MeasureActivitySettingGoalValueFragment;
    }
  }
}
