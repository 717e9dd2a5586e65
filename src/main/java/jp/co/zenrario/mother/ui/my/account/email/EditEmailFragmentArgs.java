/*
 * Carries the one boolean navigation argument "ShowAppBar" for the email-editing screen in a raw
 * HashMap, and converts it to and from a Bundle or a SavedStateHandle. The static readers and the
 * Builder fill the map, and the getters, converters, equals, hashCode and toString read it back.
 * Every reader falls back to true when the key is absent, so an empty map reads the same as one
 * holding true. equals still tells those two apart.
 */
package jp.co.zenrario.mother.ui.my.account.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditEmailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with a boxed Boolean as the value. Only the private constructors, the
   * static readers and the Builder write to it, so its contents are fixed once an instance is
   * returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EditEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditEmailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the builder leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditEmailFragmentArgs fromBundle(Bundle bundle) {
    EditEmailFragmentArgs __result = new EditEmailFragmentArgs();
    // Lets the bundle unparcel its contents with the app's class loader before any key is read.
    bundle.setClassLoader(EditEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // A missing key is stored as an explicit true, so a result from an empty Bundle always
      // contains the key.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditEmailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EditEmailFragmentArgs __result = new EditEmailFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // The stored Object is unboxed into a primitive, so a null value under the key throws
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
    // Absent key reads as true. For example, new Builder().build() has an empty map and still
    // returns true here.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      // Writes the default explicitly, so a receiver finds the key present even when this map
      // lacks it.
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
    EditEmailFragmentArgs that = (EditEmailFragmentArgs) object;
    // Key presence is compared before the value. An instance from new Builder().build() (no key)
    // is unequal to one from fromBundle on an empty Bundle (key set to true), although both report
    // true.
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
    // Gives 31 * 1 + 1 = 32 for true and 31 for false. An absent key hashes as true (32), which is
    // consistent with equals.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditEmailFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  /**
   * Mutable staging area for a new argument set. Start it empty, or seed it from an existing
   * instance, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditEmailFragmentArgs original) {
      // Snapshots the original's map, so setters here never change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public EditEmailFragmentArgs build() {
      // The constructor copies the map, so the builder can be reused after build without affecting
      // this result.
      EditEmailFragmentArgs result = new EditEmailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowAppBar(boolean showAppBar) {
      // Returns this so that calls can be chained before build.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
