/*
 * Holds the record list screen's two optional flags, ShowAppBar and ShowUserIcon, in an untyped
 * map, and converts them between Bundle, SavedStateHandle and typed getters. Both flags default to
 * true wherever a value is missing: in the factories, the getters, the two writers and the Builder
 * alike. An empty Bundle therefore yields an object that reports true for both. There is no
 * required argument, so no path here throws on an absent key. The nested Builder starts empty or
 * copies an existing object, and each build creates a new args object.
 */
package jp.co.zenrario.mother.ui.record;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecordFragmentArgs implements NavArgs {
  @SuppressWarnings("serial")
  private final HashMap arguments = new HashMap();

  private RecordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecordFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes the Builder makes after build do not reach this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecordFragmentArgs fromBundle(Bundle bundle) {
    RecordFragmentArgs __result = new RecordFragmentArgs();
    // Sets the class loader the bundle uses when it unpacks its stored values.
    bundle.setClassLoader(RecordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean z;
      // A value of another type under this key comes back from getBoolean as false.
      z = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", z);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowUserIcon")) {
      boolean z;
      z = bundle.getBoolean("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", z);
    } else {
      // The default here is true, unlike RecordDetailFragmentArgs, where a missing ShowUserIcon
      // means false.
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RecordFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RecordFragmentArgs __result = new RecordFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean z;
      // The value is unboxed straight into a boolean, so a stored null throws NullPointerException
      // instead of falling back to true.
      z = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", z);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowUserIcon")) {
      boolean z;
      z = savedStateHandle.get("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", z);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    // Returns true when the key is absent, which is the case for an object built by Builder()
    // without any setter call.
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean z = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", z);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowUserIcon")) {
      boolean z = (boolean) arguments.get("ShowUserIcon");
      __result.putBoolean("ShowUserIcon", z);
    } else {
      // Writes the default even when the flag is unset, so the bundle always carries both flags.
      __result.putBoolean("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean z = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", z);
    } else {
      __result.set("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowUserIcon")) {
      boolean z = (boolean) arguments.get("ShowUserIcon");
      __result.set("ShowUserIcon", z);
    } else {
      __result.set("ShowUserIcon", true);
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
    RecordFragmentArgs that = (RecordFragmentArgs) object;
    // Presence is compared before value. An object with ShowAppBar set explicitly to true is
    // therefore not equal to one built empty, even though both report true.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the resolved values. With both flags true: 31*1+1=32, then 31*32+1=993. With both
    // false the result is 31*31=961.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowUserIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    public Builder(RecordFragmentArgs original) {
      // Copies the original's entries, so setters called on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public RecordFragmentArgs build() {
      // build copies the current map each time, so one builder can produce several independent
      // objects.
      RecordFragmentArgs result = new RecordFragmentArgs(arguments);
      return result;
    }

    public Builder setShowAppBar(boolean ShowAppBar) {
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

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
