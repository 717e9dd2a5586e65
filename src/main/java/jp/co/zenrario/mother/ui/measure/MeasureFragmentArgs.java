/*
 * Holds the two boolean navigation arguments ShowAppBar and ShowUserIcon for MeasureFragment, each
 * defaulting to true when not supplied. Instances are created from a Bundle, from a
 * SavedStateHandle or through the nested Builder, and can be written back to either container. All
 * values live in one untyped map keyed by the argument names. Every reader falls back to true for
 * a missing key, so an empty map behaves like both flags set. Writing an instance out always emits
 * both keys, so a round trip through toBundle and fromBundle gives an equal object.
 */
package jp.co.zenrario.mother.ui.measure;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeasureFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed Boolean. The key strings must match those used by the
   * bundle and saved-state methods below, or reads fall back to the default.
   */
  private final HashMap arguments = new HashMap();

  private MeasureFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so a Builder changed after build() does
   * not alter instances it already produced.
   */
  private MeasureFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each flag if the bundle has its key and stores true otherwise, so the result always
   * holds both keys; for example, an empty bundle yields ShowAppBar=true and ShowUserIcon=true.
   */
  @SuppressWarnings("unchecked")
  public static MeasureFragmentArgs fromBundle(Bundle bundle) {
    MeasureFragmentArgs __result = new MeasureFragmentArgs();
    // Sets the class loader before any read, so values in the bundle are unmarshalled with this
    // app's loader.
    bundle.setClassLoader(MeasureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean ShowAppBar;
      ShowAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", ShowAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowUserIcon")) {
      boolean ShowUserIcon;
      ShowUserIcon = bundle.getBoolean("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", ShowUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  /**
   * Follows the same rule as fromBundle but reads from a SavedStateHandle, unboxing a present
   * value into a primitive boolean.
   */
  @SuppressWarnings("unchecked")
  public static MeasureFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MeasureFragmentArgs __result = new MeasureFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean ShowAppBar;
      ShowAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", ShowAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowUserIcon")) {
      boolean ShowUserIcon;
      ShowUserIcon = savedStateHandle.get("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", ShowUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  /**
   * Returns the stored flag, or true when the key is absent. A key is absent only on instances
   * built by a Builder that never set it.
   */
  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
  }

  /**
   * Always writes both keys and substitutes true for a missing one, so the bundle never lacks an
   * argument.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", ShowAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowUserIcon")) {
      boolean ShowUserIcon = (boolean) arguments.get("ShowUserIcon");
      __result.putBoolean("ShowUserIcon", ShowUserIcon);
    } else {
      __result.putBoolean("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", ShowAppBar);
    } else {
      __result.set("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowUserIcon")) {
      boolean ShowUserIcon = (boolean) arguments.get("ShowUserIcon");
      __result.set("ShowUserIcon", ShowUserIcon);
    } else {
      __result.set("ShowUserIcon", true);
    }
    return __result;
  }

  /**
   * Compares key presence and then the value of each flag. An instance with ShowAppBar absent and
   * one with ShowAppBar stored as true are therefore unequal, even though their getters agree.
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
    MeasureFragmentArgs that = (MeasureFragmentArgs) object;
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    if (arguments.containsKey("ShowUserIcon") != that.arguments.containsKey("ShowUserIcon")) {
      return false;
    }
    if (getShowUserIcon() != that.getShowUserIcon()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the two flags as 0 or 1 in the usual 31-multiplier form. With both flags true the
   * result is 31*(31*1+1)+1 = 993; with both false it is 961.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getShowAppBar() ? 1 : 0);
    __result = 31 * __result + (getShowUserIcon() ? 1 : 0);
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MeasureFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        + "}";
  }

  /**
   * Lets callers assemble the arguments step by step. A fresh Builder holds no keys, so an unset
   * flag reads and converts as true.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, so the setters change only this
     * Builder.
     */
    public Builder(MeasureFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MeasureFragmentArgs build() {
      MeasureFragmentArgs __result = new MeasureFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setShowAppBar(boolean ShowAppBar) {
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

    @NonNull
    public Builder setShowUserIcon(boolean ShowUserIcon) {
      this.arguments.put("ShowUserIcon", ShowUserIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUserIcon() {
      return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
    }
  }
}
