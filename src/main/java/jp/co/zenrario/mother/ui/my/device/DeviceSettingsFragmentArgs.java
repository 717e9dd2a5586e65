/*
 * Carries the single boolean navigation argument "ShowAppBar" for the device-settings screen in a
 * raw HashMap, and converts it to and from a Bundle or a SavedStateHandle. fromBundle,
 * fromSavedStateHandle and the Builder populate the map, and the getters, converters, equals,
 * hashCode and toString read it. Each reader treats a missing key as true, so an empty map and one
 * holding true read the same. equals still separates them.
 */
package jp.co.zenrario.mother.ui.my.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceSettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with a boxed Boolean value. Only the private constructors, the static
   * readers and the Builder write to it, so it is not modified after an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceSettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so further builder setter calls do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsFragmentArgs fromBundle(Bundle bundle) {
    DeviceSettingsFragmentArgs __result = new DeviceSettingsFragmentArgs();
    // Makes the bundle unparcel with the app's class loader before any key is read.
    bundle.setClassLoader(DeviceSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // A missing key becomes an explicit true, so fromBundle results always hold the key.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceSettingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceSettingsFragmentArgs __result = new DeviceSettingsFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // The value is unboxed into a primitive, so a key mapped to null throws
      // NullPointerException.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Absent key yields true. For example, new Builder().build() holds no entry yet returns true.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      // Writes the default explicitly, so the receiving Bundle always contains the key.
      __result.putBoolean("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", showAppBar);
    } else {
      __result.set("ShowAppBar", true);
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
    DeviceSettingsFragmentArgs that = (DeviceSettingsFragmentArgs) object;
    // Key presence is checked first. An instance from new Builder().build() (no key) differs from
    // one from fromBundle on an empty Bundle (key true), although both read true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // 31 * 1 + 1 = 32 for true and 31 for false. An absent key hashes like true (32), which keeps
    // hashCode consistent with equals.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceSettingsFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  /**
   * Mutable staging map. Start it empty, or from an existing instance, then set values and call
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DeviceSettingsFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public DeviceSettingsFragmentArgs build() {
      // The private constructor copies the map, so this builder stays reusable after build.
      DeviceSettingsFragmentArgs result = new DeviceSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowAppBar(boolean showAppBar) {
      // Returns this so that setter calls can be chained.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
