/*
 * Holds the ShowAppBar navigation argument for the account-editing fragment. It reads the argument
 * from a Bundle or a SavedStateHandle, lets Builder assemble or copy it, and writes it back to
 * either container. The value is kept as a boxed Boolean in an untyped map keyed "ShowAppBar".
 * Each getter and writer treats an absent key as true.
 */
package jp.co.zenrario.mother.ui.my.account;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditAccountFragmentArgs implements NavArgs {
  /**
   * Values are cast to boolean on every read, so anything stored under the key must be a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private EditAccountFragmentArgs() {
  }

  private EditAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditAccountFragmentArgs fromBundle(Bundle bundle) {
    EditAccountFragmentArgs __result = new EditAccountFragmentArgs();
    // The class loader is set before reading, so any unparcelling uses this app's loader.
    bundle.setClassLoader(EditAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      // Bundle.getBoolean yields false, not an exception, if the stored value has another type.
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // A missing key is written as an explicit true, so results of fromBundle always hold the
      // key.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditAccountFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditAccountFragmentArgs __result = new EditAccountFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // A null stored under the key fails on unboxing with NullPointerException.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      // Only a stored value is copied; otherwise true is written, so the bundle always carries the
      // key.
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
    EditAccountFragmentArgs that = (EditAccountFragmentArgs) object;
    // An instance with the key absent and one holding true both report true, yet they compare
    // unequal here.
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
    // With a single argument, the hash is 32 for true and 31 for false.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditAccountFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(EditAccountFragmentArgs original) {
      // The original's map is copied, so later setter calls on this builder do not affect the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EditAccountFragmentArgs build() {
      // build() copies the builder's map into the new instance, so reusing the builder afterwards
      // does not alter the instances it has already built.
      EditAccountFragmentArgs result = new EditAccountFragmentArgs(arguments);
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
