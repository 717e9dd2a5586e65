/*
 * Carries two boolean navigation flags, ShowAppBar and ShowCloseIcon, in a raw map keyed by the
 * same strings that the Bundle and SavedStateHandle use. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and go back out through toBundle or toSavedStateHandle.
 * Every reader and writer falls back to true when a key is absent, so an empty source yields both
 * flags true. Hashing uses only the getter values, while equals also compares whether each key is
 * stored.
 */
package jp.co.zenrario.mother.ui.my;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyPageFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private MyPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyPageFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the Builder's map, so setter calls made on that Builder afterwards do not
    // reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("BadMethodUse-java.lang.Class.forName")
  public static MyPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyPageFragmentArgs __result = new MyPageFragmentArgs();
    // The class loader is set on the caller's own bundle, so it stays set after this method
    // returns.
    bundle.setClassLoader(MyPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // An absent key is stored as true rather than left out, so args read from an empty bundle
      // have both keys present and both getters return true.
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowCloseIcon")) {
      boolean showCloseIcon = bundle.getBoolean("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  public static MyPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MyPageFragmentArgs __result = new MyPageFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      // The stored object is unboxed by the assignment, so the handle entry is expected to hold a
      // Boolean.
      boolean showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("ShowCloseIcon")) {
      boolean showCloseIcon = savedStateHandle.get("ShowCloseIcon");
      __result.arguments.put("ShowCloseIcon", showCloseIcon);
    } else {
      __result.arguments.put("ShowCloseIcon", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Returns the stored flag, or true when the key was never set, for example on args built from
    // a Builder without a setShowAppBar call.
    return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowCloseIcon() {
    return arguments.containsKey("ShowCloseIcon") ? (boolean)arguments.get("ShowCloseIcon") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always written, so a Bundle from here read back by fromBundle gives equal
    // flags with both keys present.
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
  @RequiresApi(Build.VERSION_CODES.M)
  @NonNull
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MyPageFragmentArgs that = (MyPageFragmentArgs) object;
    // Key presence is compared before the value, so args with ShowAppBar stored as true are not
    // equal to args where it is absent, although both getters return true.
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
    // Only the resolved values count: both flags true gives 31*(31*1+1)+1 = 993, whether the flags
    // were stored or defaulted.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowCloseIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyPageFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowCloseIcon=" + getShowCloseIcon()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MyPageFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so later setters change only
      // the builder and not the original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MyPageFragmentArgs build() {
      MyPageFragmentArgs result = new MyPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowAppBar(boolean showAppBar) {
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @NonNull
    public Builder setShowCloseIcon(boolean showCloseIcon) {
      this.arguments.put("ShowCloseIcon", showCloseIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean)arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCloseIcon() {
      return arguments.containsKey("ShowCloseIcon") ? (boolean)arguments.get("ShowCloseIcon") : true;
    }
  }
}
