/*
 * Carries two boolean arguments for MainFragment, ShowAppBar and ShowUserIcon, and each defaults
 * to true. Values live in an untyped HashMap keyed by argument name. fromBundle,
 * fromSavedStateHandle and Builder fill the map, while the getters, toBundle and
 * toSavedStateHandle read it back. Every reader substitutes true for a missing key, so an absent
 * key and an explicit true look the same outside equals.
 */
package jp.co.zenrario.mother.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
  /**
   * Keys are the exact strings ShowAppBar and ShowUserIcon, and the values are boxed Booleans that
   * each reader casts back to boolean.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    // A missing key falls back to true, so fromBundle always leaves both keys in the map. For
    // example, an empty Bundle yields ShowAppBar=true and ShowUserIcon=true.
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowUserIcon")) {
      boolean showUserIcon;
      showUserIcon = bundle.getBoolean("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", showUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // The stored value must be a non-null Boolean, because it is unboxed straight into a
      // primitive.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowUserIcon")) {
      boolean showUserIcon;
      showUserIcon = savedStateHandle.get("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", showUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Returns true when the key is absent, which happens only for an instance built by Builder
    // without calling the matching setter.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes both keys every time and fills in true for a missing one, so a round trip through
    // fromBundle yields an instance that holds both keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowUserIcon")) {
      boolean showUserIcon = (boolean) arguments.get("ShowUserIcon");
      __result.putBoolean("ShowUserIcon", showUserIcon);
    } else {
      __result.putBoolean("ShowUserIcon", true);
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
    if (arguments.containsKey("ShowUserIcon")) {
      boolean showUserIcon = (boolean) arguments.get("ShowUserIcon");
      __result.set("ShowUserIcon", showUserIcon);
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
    MainFragmentArgs that = (MainFragmentArgs) object;
    // Compares whether each key is present as well as its value. A Builder instance with no
    // ShowAppBar key therefore differs from one with ShowAppBar set to true, even though their
    // getters agree.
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
    // Uses only getter values, not key presence, so objects that equals treats as different can
    // share a hash. With both flags true the result is 31*(31*1+1)+1 = 993.
    int result = 1;
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowUserIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        +"}";
  }

  /**
   * Starts empty or from a copy of another instance's map. build copies the map again, so later
   * setter calls on the builder do not change an instance that is already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MainFragmentArgs build() {
      MainFragmentArgs result = new MainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowUserIcon(boolean showUserIcon) {
      this.arguments.put("ShowUserIcon", showUserIcon);
      return this;
    }

    /**
     * Falls back to true, the same as the outer getter, when the key was never set.
     */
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
