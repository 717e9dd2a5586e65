/*
 * Carries two boolean navigation arguments, ShowAppBar and ShowUserIcon, for the gift screen in an
 * untyped HashMap. Instances are read from a Bundle or SavedStateHandle or assembled with the
 * Builder, and they can be written back to either form. Every reader, getter and writer treats a
 * missing key as true, so an absent flag and a stored true look the same through the getters.
 * equals also compares whether each key is present, while hashCode uses only the getter values.
 */
package jp.co.zenrario.mother.ui.gift;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GiftFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Boolean; only the static readers and the Builder put
   * entries in it.
   */
  private final HashMap arguments = new HashMap();

  private GiftFragmentArgs() {
  }

  private GiftFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GiftFragmentArgs fromBundle(Bundle bundle) {
    GiftFragmentArgs __result = new GiftFragmentArgs();
    // Sets the class loader on the Bundle before any key is read, because Bundle uses it when it
    // unparcels stored values.
    bundle.setClassLoader(GiftFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // For a missing key the default true is stored explicitly, so args read from a Bundle always
      // contain both keys.
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowUserIcon")) {
      boolean showUserIcon = bundle.getBoolean("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", showUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GiftFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GiftFragmentArgs __result = new GiftFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      // The stored value must be a non-null Boolean; the cast unboxes it, and a null value would
      // throw NullPointerException.
      boolean showAppBar = (boolean) savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowUserIcon")) {
      boolean showUserIcon = (boolean) savedStateHandle.get("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", showUserIcon);
    } else {
      __result.arguments.put("ShowUserIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Falls back to true when the key is absent, which only happens for args built by a Builder
    // whose setter was never called.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes both keys and substitutes true for an unset flag, so fromBundle on the result
    // sees the same values.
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GiftFragmentArgs that = (GiftFragmentArgs) object;
    // Presence is compared as well as value, so Builder-made args with no ShowAppBar key differ
    // from args holding true, even though both getters return true and their hash codes match.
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
    // Example: ShowAppBar true and ShowUserIcon false give 31*(31*1+1)+0 = 992.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowUserIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GiftFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        + "}";
  }

  /**
   * Mutable builder in which unset flags stay absent from the map instead of taking a default,
   * which affects equals on the built args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, so later setters leave the original
     * unchanged.
     */
    public Builder(GiftFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public GiftFragmentArgs build() {
      // Each build copies the current map, so one Builder can produce several independent
      // instances.
      GiftFragmentArgs result = new GiftFragmentArgs(arguments);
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
