/*
 * Holds and converts the two required arguments of the goal-value dialog, a goal type and an int
 * value. Instances come from fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when a key is missing or the type is null, or from the Builder.
 * toBundle and toSavedStateHandle write the same two keys back out. The outer class has no
 * setters, so an instance does not change after it is built.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MeasureActivitySettingGoalValueDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from factories, which fill the map themselves after checking each key.
   */
  private MeasureActivitySettingGoalValueDialogFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the builder's map do not reach this instance.
   */
  private MeasureActivitySettingGoalValueDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeasureActivitySettingGoalValueDialogFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    MeasureActivitySettingGoalValueDialogFragmentArgs __result = new MeasureActivitySettingGoalValueDialogFragmentArgs();
    // The class loader is set so that a Parcelable stored under "type" can be rebuilt from the
    // app's classes when the Bundle is read.
    bundle.setClassLoader(MeasureActivitySettingGoalValueDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // This check runs only when the key is present, and throws UnsupportedOperationException
      // before any read if the type cannot be stored in a Bundle.
      if (!Parcelable.class.isAssignableFrom(ActivityGoalValueType.class)
          && !Serializable.class.isAssignableFrom(ActivityGoalValueType.class)) {
        throw new UnsupportedOperationException(ActivityGoalValueType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object; if another kind of value was stored under "type", this cast
      // throws ClassCastException.
      ActivityGoalValueType type = (ActivityGoalValueType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked first because getInt returns 0 for a missing key, which would hide a
    // missing argument as a real zero.
    if (bundle.containsKey("value")) {
      int value = bundle.getInt("value");
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static MeasureActivitySettingGoalValueDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeasureActivitySettingGoalValueDialogFragmentArgs __result = new MeasureActivitySettingGoalValueDialogFragmentArgs();
    // Follows the same rules as fromBundle, but reads from a SavedStateHandle and skips the
    // Parcelable/Serializable check.
    if (savedStateHandle.contains("type")) {
      ActivityGoalValueType type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("value")) {
      // If "value" is present but null, unboxing it into an int throws NullPointerException.
      int value = savedStateHandle.get("value");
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

  @SuppressWarnings("unchecked")
  public int getValue() {
    // Every way of building an instance stores "value", so this unboxing does not meet null.
    return (int) arguments.get("value");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ActivityGoalValueType type = (ActivityGoalValueType) arguments.get("type");
      // The same Parcelable-first choice as when reading; the null case cannot be reached, because
      // every construction path rejects a null type.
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but writes each entry with set into a new SavedStateHandle.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MeasureActivitySettingGoalValueDialogFragmentArgs that = (MeasureActivitySettingGoalValueDialogFragmentArgs) object;
    // The key-presence checks come before the value comparisons, so an instance missing a key
    // never equals one that has it.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a type hash of 7 and a value of 3 give 31 * (31 + 7) + 3 = 1181; no action id is
    // mixed in.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + getValue();
    return result;
  }

  @Override
  public String toString() {
    return "MeasureActivitySettingGoalValueDialogFragmentArgs{"
        + "type=" + getType()
        + ", value=" + getValue()
        + "}";
  }

  /**
   * Lets a caller start from existing args or from both required values, change either one, and
   * build a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MeasureActivitySettingGoalValueDialogFragmentArgs original) {
      // The entries are copied, so editing this builder leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ActivityGoalValueType type, int value) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("value", value);
    }

    @NonNull
    public MeasureActivitySettingGoalValueDialogFragmentArgs build() {
      // The constructor copies the map again, so one builder can produce several independent
      // instances.
      MeasureActivitySettingGoalValueDialogFragmentArgs result = new MeasureActivitySettingGoalValueDialogFragmentArgs(arguments);
      return result;
    }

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
      // Any int is accepted, with no range check.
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
      // Both builder constructors leave "value" set, so this unboxing does not meet null.
      return (int) arguments.get("value");
    }
  }
}
