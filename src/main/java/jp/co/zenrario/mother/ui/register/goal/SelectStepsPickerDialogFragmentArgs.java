/*
 * Carries the single int argument defaultValue for the steps picker dialog and moves it between a
 * Bundle, a SavedStateHandle and a typed object. Instances come from fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException if the key is missing, or from the
 * Builder. toBundle and toSavedStateHandle write the value back out. A raw HashMap stores it under
 * "defaultValue". Every construction path sets that key or throws, so each getter can cast and
 * unbox without checking.
 */
package jp.co.zenrario.mother.ui.register.goal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectStepsPickerDialogFragmentArgs implements NavArgs {
  /**
   * Stores the value as a boxed Integer under its argument name, so reads cast and unbox it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static factories call this, and they populate the map immediately.
   */
  private SelectStepsPickerDialogFragmentArgs() {
  }

  /**
   * putAll copies entries into this object's own map, so the Builder's map stays separate from the
   * result.
   */
  @SuppressWarnings("unchecked")
  private SelectStepsPickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectStepsPickerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectStepsPickerDialogFragmentArgs __result = new SelectStepsPickerDialogFragmentArgs();
    // Gives the Bundle the class loader to use when unparceling, before the key lookup.
    bundle.setClassLoader(SelectStepsPickerDialogFragmentArgs.class.getClassLoader());
    // There is no default for this argument, so an absent key ends in an exception rather than a
    // partly filled object.
    if (bundle.containsKey("defaultValue")) {
      int defaultValue;
      defaultValue = bundle.getInt("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectStepsPickerDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectStepsPickerDialogFragmentArgs __result = new SelectStepsPickerDialogFragmentArgs();
    if (savedStateHandle.contains("defaultValue")) {
      int defaultValue;
      // The handle returns the stored object, and assigning it to an int unboxes it.
      defaultValue = savedStateHandle.get("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDefaultValue() {
    return (int) arguments.get("defaultValue");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every shown construction path stores the key, so the result always holds one int entry.
    if (arguments.containsKey("defaultValue")) {
      int defaultValue = (int) arguments.get("defaultValue");
      __result.putInt("defaultValue", defaultValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle with the one key, the reverse of fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("defaultValue")) {
      int defaultValue = (int) arguments.get("defaultValue");
      __result.set("defaultValue", defaultValue);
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
    SelectStepsPickerDialogFragmentArgs that = (SelectStepsPickerDialogFragmentArgs) object;
    // Unequal if only one side holds the key; otherwise the decision rests on the two int values.
    if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
      return false;
    }
    if (getDefaultValue() != that.getDefaultValue()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With defaultValue 8000 the hash is 31 * 1 + 8000 = 8031. Equal values always hash alike,
    // matching equals.
    result = 31 * result + getDefaultValue();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // For defaultValue 8000 the text is SelectStepsPickerDialogFragmentArgs{defaultValue=8000}.
    return "SelectStepsPickerDialogFragmentArgs{"
        + "defaultValue=" + getDefaultValue()
        + "}";
  }

  /**
   * build copies the current map each time, so successive builds from one builder do not share
   * state.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Taking the value in the constructor guarantees a built instance always has defaultValue.
     */
    @SuppressWarnings("unchecked")
    public Builder(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    /**
     * Copies an existing instance's entries; editing the builder afterwards does not alter
     * original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectStepsPickerDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectStepsPickerDialogFragmentArgs build() {
      SelectStepsPickerDialogFragmentArgs result = new SelectStepsPickerDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDefaultValue(int defaultValue) {
      // Replaces any previous value and returns the builder for chaining.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultValue() {
      return (int) arguments.get("defaultValue");
    }
  }
}
