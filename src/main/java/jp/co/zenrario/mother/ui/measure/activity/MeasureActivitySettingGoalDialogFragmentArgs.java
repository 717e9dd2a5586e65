/*
 * Carries the two required arguments of the goal-setting dialog: an ActivityGoalValueType named
 * type and an int named value. Instances come from a Bundle, a SavedStateHandle or the nested
 * Builder, and can be written back to either container. Neither argument has a default, so both
 * readers throw IllegalArgumentException when a key is missing or type is null. Values sit in one
 * untyped map under "type" and "value", the same keys MeasureFragmentDirections writes when
 * navigating here.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MeasureActivitySettingGoalDialogFragmentArgs implements NavArgs {
  /**
   * Holds boxed values. Every factory and Builder path leaves both keys present, so the getters'
   * casts and unboxing always find a value.
   */
  private final HashMap arguments = new HashMap();

  private MeasureActivitySettingGoalDialogFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on that Builder do not reach this
   * instance.
   */
  private MeasureActivitySettingGoalDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks, in order, that type is present, that its class can travel in a Bundle, and that the
   * stored value is not null, and then requires value. The first failing check throws, so a bundle
   * holding only value fails on type.
   */
  @SuppressWarnings("unchecked")
  public static MeasureActivitySettingGoalDialogFragmentArgs fromBundle(Bundle bundle) {
    MeasureActivitySettingGoalDialogFragmentArgs __result = new MeasureActivitySettingGoalDialogFragmentArgs();
    // Sets this class's loader before bundle.get, so a Parcelable or Serializable type stored in
    // the bundle can be resolved when it is unmarshalled.
    bundle.setClassLoader(MeasureActivitySettingGoalDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      if (!Parcelable.class.isAssignableFrom(ActivityGoalValueType.class) && !Serializable.class.isAssignableFrom(ActivityGoalValueType.class)) {
        throw new UnsupportedOperationException(ActivityGoalValueType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ActivityGoalValueType type = (ActivityGoalValueType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("value")) {
      int value;
      // getInt is reached only after containsKey, so the 0 that getInt returns for a missing key
      // never stands in for an absent value.
      value = bundle.getInt("value");
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same required-argument rules as fromBundle, but without the Parcelable or
   * Serializable class check.
   */
  @SuppressWarnings("unchecked")
  public static MeasureActivitySettingGoalDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MeasureActivitySettingGoalDialogFragmentArgs __result = new MeasureActivitySettingGoalDialogFragmentArgs();
    if (savedStateHandle.contains("type")) {
      ActivityGoalValueType type;
      type = (ActivityGoalValueType) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("value")) {
      int value;
      value = savedStateHandle.get("value");
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ActivityGoalValueType getType() {
    return (ActivityGoalValueType) arguments.get("type");
  }

  /**
   * Unboxes the stored Integer, which every instance holds because all creation paths require
   * value.
   */
  @SuppressWarnings("unchecked")
  public int getValue() {
    return (int) arguments.get("value");
  }

  /**
   * Writes type as a Parcelable when ActivityGoalValueType implements Parcelable, and otherwise as
   * a Serializable, the branch any Java enum takes; value goes in with putInt. The output is what
   * fromBundle expects, so reading it back gives an instance equal to this one.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
    if (arguments.containsKey("value")) {
      int value = (int) arguments.get("value");
      __result.putInt("value", value);
    }
    return __result;
  }

  /**
   * Mirrors toBundle but sets the entries on a new SavedStateHandle, choosing the cast by the same
   * class test.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      ActivityGoalValueType type = (ActivityGoalValueType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(ActivityGoalValueType.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ActivityGoalValueType.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ActivityGoalValueType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("value")) {
      int value = (int) arguments.get("value");
      __result.set("value", value);
    }
    return __result;
  }

  /**
   * Equal when both instances hold the same keys, type values that are equal by equals, and the
   * same value. The checks stop at the first mismatch.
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
    MeasureActivitySettingGoalDialogFragmentArgs that = (MeasureActivitySettingGoalDialogFragmentArgs) object;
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
    return true;
  }

  /**
   * For example, a type whose hashCode is 7 with value 3 gives 31*(31*1+7)+3 = 1181.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
    __result = 31 * __result + getValue();
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MeasureActivitySettingGoalDialogFragmentArgs{"
        + "type=" + getType()
        + ", value=" + getValue()
        + "}";
  }

  /**
   * Requires both arguments up front, because neither has a default, so build() always yields a
   * complete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ActivityGoalValueType type, int value) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("value", value);
    }

    /**
     * Starts from a copy of an existing instance's map, so the setters change only this Builder.
     */
    public Builder(MeasureActivitySettingGoalDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MeasureActivitySettingGoalDialogFragmentArgs build() {
      MeasureActivitySettingGoalDialogFragmentArgs __result = new MeasureActivitySettingGoalDialogFragmentArgs(arguments);
      return __result;
    }

    /**
     * Applies the non-null rule when replacing type and throws before the map is touched.
     */
    @NonNull
    public Builder setType(@NonNull ActivityGoalValueType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setValue(int value) {
      this.arguments.put("value", value);
      return this;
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
  }
}
