/*
 * Holds the navigation arguments of the image-and-name editing screen: a single boolean,
 * ShowAppBar, that defaults to true. Values come in through fromBundle, fromSavedStateHandle or
 * the Builder. They are kept in an untyped map under the key "ShowAppBar" and go out through
 * toBundle or toSavedStateHandle. Every path writes true when the key is missing, so a round trip
 * keeps the value. equals, hashCode and toString all read that same map.
 */
package jp.co.zenrario.mother.ui.my.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditImageNameFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; only "ShowAppBar" is stored, always as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private EditImageNameFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later calls on the builder do not change this instance.
   */
  private EditImageNameFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditImageNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditImageNameFragmentArgs __result = new EditImageNameFragmentArgs();
    // Gives the bundle this class's loader before any key is read, so it can unparcel what it
    // holds.
    bundle.setClassLoader(EditImageNameFragmentArgs.class.getClassLoader());
    // A missing key is stored as true, so a bundle without the key and a bundle holding true
    // produce equal instances.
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
  public static EditImageNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditImageNameFragmentArgs __result = new EditImageNameFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // The stored value is unboxed into a primitive, so the handle must map this key to a
      // non-null Boolean.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Falls back to true when the key is absent, which happens only for instances built from a
    // Builder whose setter was never called.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, even for an instance that lacks it, so fromBundle on the result
    // yields an instance that has the key.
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
    EditImageNameFragmentArgs that = (EditImageNameFragmentArgs) object;
    // Compares key presence before values. So an instance from an empty Builder (no key, reads
    // true) is not equal to one holding true explicitly, even though both hash to 32.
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
    // With one field this gives 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditImageNameFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  /**
   * Mutable builder with its own map. Starting from an existing instance copies that instance's
   * entries, so the setters never touch the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditImageNameFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditImageNameFragmentArgs build() {
      EditImageNameFragmentArgs result = new EditImageNameFragmentArgs(arguments);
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
      // Reports true until the setter is called, the same default the built instance will use.
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
