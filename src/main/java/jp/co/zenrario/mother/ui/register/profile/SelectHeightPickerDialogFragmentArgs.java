/*
 * Holds the single int argument of the height picker and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these either stores "defaultValue" or throws, so
 * the getter can unbox without a check. The key and the int type must match what the sending
 * action writes into its Bundle.
 */
package jp.co.zenrario.mother.ui.register.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectHeightPickerDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectHeightPickerDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectHeightPickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectHeightPickerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectHeightPickerDialogFragmentArgs __result = new SelectHeightPickerDialogFragmentArgs();
    // Set before any read, so that any value unparcelled from the Bundle is resolved with this
    // class's loader.
    bundle.setClassLoader(SelectHeightPickerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("defaultValue")) {
      int defaultValue;
      // Bundle.getInt returns 0 when the entry holds another type, so a float stored under this
      // key arrives as 0 instead of failing.
      defaultValue = bundle.getInt("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      // There is no fallback value: a Bundle without the key is rejected with an exception.
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectHeightPickerDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectHeightPickerDialogFragmentArgs __result = new SelectHeightPickerDialogFragmentArgs();
    if (savedStateHandle.contains("defaultValue")) {
      int defaultValue;
      // The Integer taken from the handle is unboxed when it is assigned to the int.
      defaultValue = savedStateHandle.<Integer>get("defaultValue");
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
    // toBundle writes the same key and type that fromBundle reads, so fromBundle(args.toBundle())
    // equals args.
    Bundle __result = new Bundle();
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectHeightPickerDialogFragmentArgs that = (SelectHeightPickerDialogFragmentArgs) object;
    if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
      return false;
    }
    // Only the value is compared; no action id is involved, so any two args holding the same int
    // are equal.
    if (getDefaultValue() != that.getDefaultValue()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: defaultValue 170 gives 31 * 1 + 170 = 201.
    result = 31 * result + getDefaultValue();
    return result;
  }

  @Override
  public String toString() {
    return "SelectHeightPickerDialogFragmentArgs{"
        + "defaultValue=" + getDefaultValue()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectHeightPickerDialogFragmentArgs original) {
      // Copies the entries, so setters on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectHeightPickerDialogFragmentArgs build() {
      // The private constructor copies the map again, so later setDefaultValue calls on this
      // builder do not change args that were already built.
      SelectHeightPickerDialogFragmentArgs result = new SelectHeightPickerDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDefaultValue(int defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultValue() {
      return (int) arguments.get("defaultValue");
    }
  }
}
