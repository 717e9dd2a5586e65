/*
 * Carries the single required int defaultValue for the calorie picker dialog. fromBundle and
 * fromSavedStateHandle reject input without the key, the Builder always stores it, and toBundle
 * and toSavedStateHandle write it back under the same name. A bundle from the calorie action in
 * RegisterUserGoalFragmentDirections therefore reads back to an equal value.
 */
package jp.co.zenrario.mother.ui.register.goal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectCaloriePickerDialogFragmentArgs implements NavArgs {
  /**
   * Holds a boxed Integer under defaultValue. Every construction path stores it, so
   * getDefaultValue can unbox it without meeting null.
   */
  private final HashMap arguments = new HashMap();

  private SelectCaloriePickerDialogFragmentArgs() {
  }

  private SelectCaloriePickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectCaloriePickerDialogFragmentArgs fromBundle(Bundle bundle) {
    SelectCaloriePickerDialogFragmentArgs __result = new SelectCaloriePickerDialogFragmentArgs();
    bundle.setClassLoader(SelectCaloriePickerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("defaultValue")) {
      int defaultValue;
      // getInt would return 0 for a missing key, which is why presence is checked first instead of
      // relying on the value.
      defaultValue = bundle.getInt("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      // There is no fallback, so a caller must always pass defaultValue, even when it is 0.
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectCaloriePickerDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectCaloriePickerDialogFragmentArgs __result = new SelectCaloriePickerDialogFragmentArgs();
    if (savedStateHandle.contains("defaultValue")) {
      int defaultValue;
      // The handle returns a boxed Integer, which is unboxed on assignment.
      defaultValue = savedStateHandle.get("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public int getDefaultValue() {
    return (int) arguments.get("defaultValue");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, so the bundle always contains defaultValue.
    if (arguments.containsKey("defaultValue")) {
      int defaultValue = (int) arguments.get("defaultValue");
      __result.putInt("defaultValue", defaultValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("defaultValue")) {
      int defaultValue = (int) arguments.get("defaultValue");
      __result.set("defaultValue", defaultValue);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectCaloriePickerDialogFragmentArgs that = (SelectCaloriePickerDialogFragmentArgs) object;
    // Key presence is compared too, but every instance holds the key, so equality comes down to
    // equal numbers.
    if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
      return false;
    }
    if (getDefaultValue() != that.getDefaultValue()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For defaultValue 1800 the hash is 31 * 1 + 1800 = 1831; unlike the action's hash, it has no
    // action id term.
    result = 31 * result + getDefaultValue();
    return result;
  }

  @Override
  public String toString() {
    return "SelectCaloriePickerDialogFragmentArgs{"
        + "defaultValue=" + getDefaultValue()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectCaloriePickerDialogFragmentArgs original) {
      // Copies entries from existing args so the builder can change the value without altering
      // them.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @NonNull
    public SelectCaloriePickerDialogFragmentArgs build() {
      // The constructor copies the map, so calling setDefaultValue after build leaves the built
      // args unchanged.
      SelectCaloriePickerDialogFragmentArgs result = new SelectCaloriePickerDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDefaultValue(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public int getDefaultValue() {
      // Returns the value that build would use.
      return (int) arguments.get("defaultValue");
    }
  }
}
