/*
 * Carries the single int argument defaultValue for the sleep picker dialog and converts it between
 * a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read it and
 * throw IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write it
 * back, and the Builder creates or copies instances. The value sits in a raw HashMap under the key
 * "defaultValue". Every construction path either puts that key or throws, so the getters can unbox
 * it directly.
 */
package jp.co.zenrario.mother.ui.register.goal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectSleepPickerDialogFragmentArgs implements NavArgs {
  /**
   * Holds the value boxed as an Integer under its name, so every read casts and unboxes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after construction.
   */
  private SelectSleepPickerDialogFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder do not reach
   * the built object.
   */
  @SuppressWarnings("unchecked")
  private SelectSleepPickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectSleepPickerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectSleepPickerDialogFragmentArgs __result = new SelectSleepPickerDialogFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its contents before any key is read.
    bundle.setClassLoader(SelectSleepPickerDialogFragmentArgs.class.getClassLoader());
    // A missing key has no fallback value, so the factory throws rather than return an object
    // without defaultValue.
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
  public static SelectSleepPickerDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectSleepPickerDialogFragmentArgs __result = new SelectSleepPickerDialogFragmentArgs();
    if (savedStateHandle.contains("defaultValue")) {
      int defaultValue;
      // get returns the stored object, which is unboxed into the int here.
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
    // The key is present on every shown construction path, so the Bundle always gets exactly one
    // int entry.
    if (arguments.containsKey("defaultValue")) {
      int defaultValue = (int) arguments.get("defaultValue");
      __result.putInt("defaultValue", defaultValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle with the same single key, mirroring fromSavedStateHandle.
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
    SelectSleepPickerDialogFragmentArgs that = (SelectSleepPickerDialogFragmentArgs) object;
    // Two instances differ if only one holds the key; otherwise their int values are compared.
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
    // Folds the value into 1 with the factor 31. For defaultValue 7 the hash is 31 * 1 + 7 = 38,
    // and equal values give equal hashes, as equals requires.
    result = 31 * result + getDefaultValue();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // For defaultValue 420 this yields SelectSleepPickerDialogFragmentArgs{defaultValue=420}.
    return "SelectSleepPickerDialogFragmentArgs{"
        + "defaultValue=" + getDefaultValue()
        + "}";
  }

  /**
   * Each build copies the builder's current map, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires the value up front, so a built object always has defaultValue.
     */
    @SuppressWarnings("unchecked")
    public Builder(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    /**
     * Starts from an existing instance's entries. Later changes to the builder leave original
     * untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectSleepPickerDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectSleepPickerDialogFragmentArgs build() {
      SelectSleepPickerDialogFragmentArgs result = new SelectSleepPickerDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDefaultValue(int defaultValue) {
      // Overwrites any earlier value and returns this builder so calls can be chained.
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultValue() {
      return (int) arguments.get("defaultValue");
    }
  }
}
