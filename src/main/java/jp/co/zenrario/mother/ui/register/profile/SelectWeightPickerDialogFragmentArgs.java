/*
 * Holds the single float argument of the weight picker and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these either stores "defaultValue" or throws, so
 * the getter can unbox without a check. The key and the float type must match what the sending
 * action writes.
 */
package jp.co.zenrario.mother.ui.register.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectWeightPickerDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectWeightPickerDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectWeightPickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectWeightPickerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectWeightPickerDialogFragmentArgs __result = new SelectWeightPickerDialogFragmentArgs();
    // Set before any read, so that any value unparcelled from the Bundle is resolved with this
    // class's loader.
    bundle.setClassLoader(SelectWeightPickerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("defaultValue")) {
      float defaultValue;
      // Bundle.getFloat returns 0.0f when the entry holds another type, so an int stored under
      // this key arrives as 0.0f instead of failing.
      defaultValue = bundle.getFloat("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      // There is no fallback value: a Bundle without the key is rejected with an exception.
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectWeightPickerDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectWeightPickerDialogFragmentArgs __result = new SelectWeightPickerDialogFragmentArgs();
    if (savedStateHandle.contains("defaultValue")) {
      float defaultValue;
      // The Float taken from the handle is unboxed when it is assigned to the float.
      defaultValue = savedStateHandle.<Float>get("defaultValue");
      __result.arguments.put("defaultValue", defaultValue);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getDefaultValue() {
    return (float) arguments.get("defaultValue");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // toBundle writes the same key and type that fromBundle reads, so fromBundle(args.toBundle())
    // equals args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("defaultValue")) {
      float defaultValue = (float) arguments.get("defaultValue");
      __result.putFloat("defaultValue", defaultValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("defaultValue")) {
      float defaultValue = (float) arguments.get("defaultValue");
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
    SelectWeightPickerDialogFragmentArgs that = (SelectWeightPickerDialogFragmentArgs) object;
    if (arguments.containsKey("defaultValue") != that.arguments.containsKey("defaultValue")) {
      return false;
    }
    // Float.compare makes two NaN values equal and keeps 0.0f apart from -0.0f, which plain ==
    // would treat the other way round.
    if (Float.compare(that.getDefaultValue(), getDefaultValue()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // floatToIntBits maps every NaN to one bit pattern, so the hash agrees with the Float.compare
    // rule in equals.
    result = 31 * result + Float.floatToIntBits(getDefaultValue());
    return result;
  }

  @Override
  public String toString() {
    return "SelectWeightPickerDialogFragmentArgs{"
        + "defaultValue=" + getDefaultValue()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectWeightPickerDialogFragmentArgs original) {
      // Copies the entries, so setters on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectWeightPickerDialogFragmentArgs build() {
      // The constructor copies the map again, so later setDefaultValue calls on this builder do
      // not reach args that were already built.
      SelectWeightPickerDialogFragmentArgs result = new SelectWeightPickerDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDefaultValue(float defaultValue) {
      this.arguments.put("defaultValue", defaultValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    public float getDefaultValue() {
      return (float) arguments.get("defaultValue");
    }
  }
}
