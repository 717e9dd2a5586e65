/*
 * Holds the navigation arguments of the user-info editing screen: one boolean, ShowAppBar, that is
 * true unless set otherwise. Values arrive through fromBundle, fromSavedStateHandle or the
 * Builder. They live in an untyped map under "ShowAppBar" and leave through toBundle or
 * toSavedStateHandle. Each path substitutes true for a missing key, so converting back and forth
 * keeps the value. equality, hashing and text all come from that map.
 */
package jp.co.zenrario.mother.ui.my.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditUserInfoFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; its only entry is "ShowAppBar" with a Boolean value.
   */
  private final HashMap arguments = new HashMap();

  private EditUserInfoFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's entries, so the built object is unaffected by later setter
   * calls.
   */
  private EditUserInfoFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditUserInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditUserInfoFragmentArgs __result = new EditUserInfoFragmentArgs();
    // Sets this class's loader on the bundle before reading, so it can unparcel what it holds.
    bundle.setClassLoader(EditUserInfoFragmentArgs.class.getClassLoader());
    // A missing key is stored as true, so a bundle without it equals one carrying true.
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditUserInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditUserInfoFragmentArgs __result = new EditUserInfoFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // Unboxes into a primitive, so the key must map to a non-null Boolean in the handle.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Returns true when the key is absent, which only an unset Builder can produce.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key in every case, so reading the bundle back gives an instance that holds it.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    EditUserInfoFragmentArgs that = (EditUserInfoFragmentArgs) object;
    // Checks key presence first. So an args built by an empty Builder (no key, reads true) differs
    // from one holding true explicitly, although both hash to 32.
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
    // With a single field this yields 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditUserInfoFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  /**
   * Mutable builder with its own map. Copying from an existing args brings over its entries
   * without sharing the map, so the original stays untouched.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditUserInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditUserInfoFragmentArgs build() {
      EditUserInfoFragmentArgs result = new EditUserInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      // Shows true until setShowAppBar is called, matching what the built object will report.
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
