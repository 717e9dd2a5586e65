/*
 * Holds the two flags the notice screen takes, ShowAppBar and ShowCloseIcon, and converts them
 * between a Bundle, a SavedStateHandle and typed getters. Both factories read each key when it is
 * present and otherwise store true, and both writers always emit both keys, falling back to true,
 * so a missing flag means true everywhere. New instances come only from fromBundle,
 * fromSavedStateHandle or Builder, because both constructors are private.
 */
package jp.co.zenrario.mother.ui.notice;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoticeFragmentArgs implements NavArgs {
  /**
   * This raw map goes from argument name to Boolean. Only keys put there by the factories or the
   * Builder are present.
   */
  private final HashMap arguments = new HashMap();

  private NoticeFragmentArgs() {
  }

  /**
   * The map is copied, so a Builder that keeps changing its own map after build() does not alter
   * this instance.
   */
  private NoticeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NoticeFragmentArgs fromBundle(Bundle bundle) {
    NoticeFragmentArgs __result = new NoticeFragmentArgs();
    bundle.setClassLoader(NoticeFragmentArgs.class.getClassLoader());
    // The else branch stores true explicitly. An empty Bundle therefore yields an instance in
    // which both flags are present and true.
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon;
      showCloseIcon = bundle.getBoolean("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NoticeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    NoticeFragmentArgs __result = new NoticeFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // SavedStateHandle.get returns an untyped value, which is unboxed here into a boolean.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowCloseIcon")) {
      boolean showCloseIcon;
      showCloseIcon = savedStateHandle.get("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // The fallback to true matters only for Builder-made instances whose setter was never called,
    // since both factories always store the key.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowCloseIcon() {
    return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : true;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches run for Builder-made instances missing a key, so the Bundle always ends up
    // with both entries.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon = (boolean) arguments.get("ShowCloseIcon");
      __result.putBoolean("ShowCloseIcon", showCloseIcon);
    } else {
      __result.putBoolean("ShowCloseIcon", true);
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
    if (arguments.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon = (boolean) arguments.get("ShowCloseIcon");
      __result.set("ShowCloseIcon", showCloseIcon);
    } else {
      __result.set("ShowCloseIcon", true);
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
    NoticeFragmentArgs that = (NoticeFragmentArgs) object;
    // Presence is compared as well as the value. As a result, a Builder instance lacking
    // ShowAppBar differs from one read from an empty Bundle, even though both getters return true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
      return false;
    }
    if (getShowCloseIcon() != that.getShowCloseIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash ignores key presence. For example, with both flags true: 31*1+1 = 32, then 31*32+1
    // = 993.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowCloseIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoticeFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowCloseIcon=" + getShowCloseIcon()
        + "}";
  }

  /**
   * The Builder starts with an empty map. Its getters report true for flags that were never set,
   * and build() copies whatever has been set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(NoticeFragmentArgs original) {
      // The original's entries are copied, so the Builder edits its own map and never the original
      // instance's map.
      this.arguments.putAll(original.arguments);
    }

    public NoticeFragmentArgs build() {
      NoticeFragmentArgs result = new NoticeFragmentArgs(arguments);
      return result;
    }

    public Builder setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    public Builder setShowCloseIcon(boolean showCloseIcon) {
      this.arguments.put("ShowCloseIcon", showCloseIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCloseIcon() {
      return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : true;
    }
  }
}
