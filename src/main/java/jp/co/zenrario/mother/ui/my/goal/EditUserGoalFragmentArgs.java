/*
 * Holds one boolean navigation argument, "ShowAppBar", in a raw map and moves it between this
 * object, a Bundle and a SavedStateHandle. Whenever the key is absent, it is read as true, and
 * true is written out. The Builder copies the map, edits it, and hands a copy to the private
 * constructor. Equality checks both whether the key is present and its value, while hashing uses
 * only the value.
 */
package jp.co.zenrario.mother.ui.my.goal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditUserGoalFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private EditUserGoalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditUserGoalFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditUserGoalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditUserGoalFragmentArgs __result = new EditUserGoalFragmentArgs();
    // Points the bundle at this class's class loader before any value is read from it.
    bundle.setClassLoader(EditUserGoalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // A missing key is stored as an explicit true, so fromBundle(new Bundle()).getShowAppBar()
      // returns true.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditUserGoalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditUserGoalFragmentArgs __result = new EditUserGoalFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // The value is unboxed into a primitive, so the handle must hold a non-null Boolean under
      // this key.
      showAppBar = savedStateHandle.<Boolean>get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // The fallback only matters for instances built from an empty Builder, because both static
    // readers always put the key.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      // Writing true for a missing key means a later fromBundle on this result finds the key and
      // reads the same value.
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
    EditUserGoalFragmentArgs that = (EditUserGoalFragmentArgs) object;
    // Presence is compared before the value, so Builder().build() (no key) does not equal an
    // instance holding true, even though getShowAppBar returns true for both.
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
    // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditUserGoalFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditUserGoalFragmentArgs original) {
      // The entries are copied into the builder's own map, so setter calls here leave the
      // original's map unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditUserGoalFragmentArgs build() {
      // The constructor copies this map with putAll, so later setter calls on the builder do not
      // alter args already built.
      EditUserGoalFragmentArgs result = new EditUserGoalFragmentArgs(arguments);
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
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
