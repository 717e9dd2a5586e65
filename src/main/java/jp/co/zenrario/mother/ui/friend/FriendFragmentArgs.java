/*
 * Holds the two boolean navigation arguments ShowAppBar and ShowUserIcon in a map keyed by the
 * same strings that are used in a Bundle or SavedStateHandle. An instance comes from fromBundle,
 * fromSavedStateHandle or the nested Builder, and toBundle or toSavedStateHandle writes it back
 * out. Every reader falls back to true when a key is absent. Because of that, getters cannot tell
 * a missing key from an explicit true, although equals still can.
 */
package jp.co.zenrario.mother.ui.friend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FriendFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to boxed Boolean, so every read needs a cast. The keys must match the
   * strings used in the Bundle and SavedStateHandle exactly.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then fill in both keys.
   */
  private FriendFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FriendFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on the
    // Builder do not change an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FriendFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FriendFragmentArgs __result = new FriendFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents before any key is read.
    bundle.setClassLoader(FriendFragmentArgs.class.getClassLoader());
    // The containsKey check is needed because Bundle.getBoolean returns false for a missing key,
    // which would override the intended default of true. After this method, both keys are always
    // present in the map.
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
  public static FriendFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FriendFragmentArgs __result = new FriendFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // If the key is present but holds null, unboxing throws NullPointerException. A value of
      // another type throws ClassCastException.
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
    // Returns the stored value, or true when the key is absent, as in an empty Builder result.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Always writes both keys, substituting true for absent ones. Passing the result back through
    // fromBundle therefore gives the same getter values.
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
    FriendFragmentArgs that = (FriendFragmentArgs) object;
    // Key presence is compared as well as the value. An empty Builder result and a fromBundle
    // result holding true/true are therefore not equal, even though their getters agree.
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses only the getter values, so objects that are equal always hash alike. For example,
    // true/true gives 31*1+1=32, then 31*32+1=993.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowUserIcon() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FriendFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        + "}";
  }

  /**
   * Starts empty, or copied from an existing instance. The setters record values, and build hands
   * a copy of the map to a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FriendFragmentArgs original) {
      // Copies the original's entries as they are, including any absent keys, so a rebuilt
      // instance stays equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FriendFragmentArgs build() {
      // Each call gets its own copy of the map, so build can be called repeatedly and the results
      // do not share state.
      FriendFragmentArgs result = new FriendFragmentArgs(arguments);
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
