/*
 * Carries a single navigation argument, ShowAppBar, for a fragment. It can be read from a Bundle
 * or a SavedStateHandle, assembled through Builder, and written back to either container. Values
 * live in an untyped map under the key "ShowAppBar". Every reader falls back to true when the key
 * is absent, so a missing argument behaves as if true had been passed.
 */
package jp.co.zenrario.mother.ui.my.account;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeleteAccountFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; values go in as boxed Booleans and are cast back to boolean
   * on read.
   */
  private final HashMap arguments = new HashMap();

  private DeleteAccountFragmentArgs() {
  }

  private DeleteAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeleteAccountFragmentArgs fromBundle(Bundle bundle) {
    DeleteAccountFragmentArgs __result = new DeleteAccountFragmentArgs();
    // The class loader is set before any read, so unparcelling uses this app's loader.
    bundle.setClassLoader(DeleteAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      // Bundle.getBoolean returns false rather than throwing when the stored value is not a
      // boolean.
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // An absent key is stored explicitly as true, so instances built by fromBundle always
      // contain the key.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeleteAccountFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeleteAccountFragmentArgs __result = new DeleteAccountFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // If the handle stores null under this key, unboxing throws NullPointerException.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // new Builder().build() has no key, so this returns the default of true.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DeleteAccountFragmentArgs that = (DeleteAccountFragmentArgs) object;
    // Key presence counts toward equality. An instance from new Builder().build() has no key,
    // while fromBundle of an empty bundle stores true. Both report true, yet they compare unequal.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only the effective value: true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteAccountFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * The source map is copied, so setters called on this builder leave the original instance
     * unchanged.
     */
    public Builder(DeleteAccountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DeleteAccountFragmentArgs build() {
      // The constructor copies the map, so setters called after build() do not change the built
      // instance.
      DeleteAccountFragmentArgs result = new DeleteAccountFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
