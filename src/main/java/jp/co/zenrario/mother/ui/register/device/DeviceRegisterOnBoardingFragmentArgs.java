/*
 * Holds two boolean navigation arguments, ShowAppBar and ShowCloseIcon, in a raw HashMap and
 * converts them to and from a Bundle or a SavedStateHandle. Every read falls back to a default
 * when a key is absent: ShowAppBar defaults to true and ShowCloseIcon to false. fromBundle and
 * fromSavedStateHandle always put both keys. The Builder puts only the keys that were set, so a
 * built object may lack a key until it is written out. Key presence, not just value, takes part in
 * equals.
 */
package jp.co.zenrario.mother.ui.register.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceRegisterOnBoardingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Booleans. Because the map is a raw type,
   * every read needs a cast.
   */
  private final HashMap arguments = new HashMap();

  private DeviceRegisterOnBoardingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceRegisterOnBoardingFragmentArgs(HashMap argumentsMap) {
    // The builder's entries are copied rather than shared, so later Builder setters do not change
    // an object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceRegisterOnBoardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceRegisterOnBoardingFragmentArgs __result = new DeviceRegisterOnBoardingFragmentArgs();
    // The class loader is set before the first read so that unparcelling the bundle resolves
    // classes through this class's loader.
    bundle.setClassLoader(DeviceRegisterOnBoardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      // getBoolean is reached only when the key exists, so its own false fallback never applies
      // here.
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon;
      showCloseIcon = bundle.getBoolean("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceRegisterOnBoardingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceRegisterOnBoardingFragmentArgs __result = new DeviceRegisterOnBoardingFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // Assigning to a primitive unboxes the stored value, so a key that is present but holds null
      // throws NullPointerException instead of taking the default.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowCloseIcon")) {
      boolean showCloseIcon;
      showCloseIcon = savedStateHandle.get("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // For example, an object from new Builder().build() has an empty map, so this returns true and
    // getShowCloseIcon returns false.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowCloseIcon() {
    return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : false;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are written even when the map lacks them. As a result, fromBundle(toBundle())
    // yields an object whose map holds both keys.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon = (boolean) arguments.get("ShowCloseIcon");
      __result.putBoolean("ShowCloseIcon", showCloseIcon);
    } else {
      __result.putBoolean("ShowCloseIcon", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle. The handle always receives both keys, with the defaults filling any that
    // are missing.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", showAppBar);
    } else {
      __result.set("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon = (boolean) arguments.get("ShowCloseIcon");
      __result.set("ShowCloseIcon", showCloseIcon);
    } else {
      __result.set("ShowCloseIcon", false);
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
    DeviceRegisterOnBoardingFragmentArgs that = (DeviceRegisterOnBoardingFragmentArgs) object;
    // Presence is compared before value. A builder-made object without ShowAppBar is therefore
    // unequal to one holding ShowAppBar=true, even though both getters return true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
      return false;
    }
    if (getShowCloseIcon() != that.getShowCloseIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only getter values are hashed, so objects that differ only in key presence still share a
    // hash. For example, true and false gives 31*(31*1+1)+0 = 992.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowCloseIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceRegisterOnBoardingFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowCloseIcon=" + getShowCloseIcon()
        + "}";
  }

  /**
   * Builder() starts empty, so unset flags read as their defaults. Builder(original) copies the
   * original's map, which lets a caller change one flag and keep the other.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceRegisterOnBoardingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DeviceRegisterOnBoardingFragmentArgs build() {
      DeviceRegisterOnBoardingFragmentArgs result = new DeviceRegisterOnBoardingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowAppBar(boolean showAppBar) {
      // Even a value equal to the default is stored, which makes the key present and so affects
      // equals.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @NonNull
    public Builder setShowCloseIcon(boolean showCloseIcon) {
      this.arguments.put("ShowCloseIcon", showCloseIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCloseIcon() {
      return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : false;
    }
  }
}
