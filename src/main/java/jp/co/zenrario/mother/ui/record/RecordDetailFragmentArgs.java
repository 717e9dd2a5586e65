/*
 * Holds the record detail screen's three arguments (ShowAppBar, ShowUserIcon and title) in one
 * untyped map, and converts them between Bundle, SavedStateHandle and typed getters. fromBundle
 * and fromSavedStateHandle fill every key: a missing ShowAppBar becomes true and a missing
 * ShowUserIcon becomes false. Both throw when title is missing or null. toBundle and
 * toSavedStateHandle write the same defaults back, so a round trip keeps all three values. The
 * nested Builder starts from a title or copies an existing object, and each build creates a new
 * args object.
 */
package jp.co.zenrario.mother.ui.record;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecordDetailFragmentArgs implements NavArgs {
  @SuppressWarnings("serial")
  private final HashMap arguments = new HashMap();

  private RecordDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecordDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's own map do not reach this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecordDetailFragmentArgs fromBundle(Bundle bundle) {
    RecordDetailFragmentArgs __result = new RecordDetailFragmentArgs();
    // Sets the class loader the bundle uses when it unpacks its stored values.
    bundle.setClassLoader(RecordDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean z;
      // Only presence was checked, so a value of another type comes back from getBoolean as false.
      z = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", z);
    } else {
      // When the key is missing, the app bar defaults to shown.
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("ShowUserIcon")) {
      boolean z;
      z = bundle.getBoolean("ShowUserIcon");
      __result.arguments.put("ShowUserIcon", z);
    } else {
      __result.arguments.put("ShowUserIcon", false);
    }
    if (bundle.containsKey("title")) {
      String _arg;
      _arg = bundle.getString("title");
      // A key that is present but holds null is rejected, just like a missing key.
      if (_arg == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", _arg);
    } else {
      // title has no default, so every caller must supply it.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RecordDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RecordDetailFragmentArgs __result = new RecordDetailFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean z;
      // The value is unboxed straight into a boolean, so a stored null throws NullPointerException
      // instead of falling back to the default.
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
      __result.arguments.put("ShowUserIcon", false);
    }
    if (savedStateHandle.contains("title")) {
      String _arg;
      _arg = savedStateHandle.get("title");
      if (_arg == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", _arg);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Returns true when the key is absent. The factories always store it, but an object built by
    // Builder(String) lacks it until setShowAppBar is called.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUserIcon() {
    return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : false;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    // There is no default: null would mean the key is missing, and the factories and Builder never
    // allow that.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the default even when the flag is unset, so the bundle always carries both flags.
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
      __result.putBoolean("ShowUserIcon", false);
    }
    // title is written only when present, and every object made by the factories or the Builder
    // has it.
    if (arguments.containsKey("title")) {
      String _arg = (String) arguments.get("title");
      __result.putString("title", _arg);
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
      __result.set("ShowUserIcon", false);
    }
    if (arguments.containsKey("title")) {
      String _arg = (String) arguments.get("title");
      __result.set("title", _arg);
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
    RecordDetailFragmentArgs that = (RecordDetailFragmentArgs) object;
    // Presence is compared before value. An object with ShowAppBar set explicitly to true
    // therefore differs from one where it only defaults to true, even though both report true.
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
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Compares titles in a null-safe way, although in practice no instance holds a null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the resolved values, so two objects that equals separates by presence still hash
    // alike. For example, with default flags and title "A": 31*1+1=32, then 31*32+0=992, then
    // 31*992+65=30817.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getShowUserIcon() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordDetailFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", ShowUserIcon=" + getShowUserIcon()
        + ", title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    public Builder(RecordDetailFragmentArgs original) {
      // Copies the original's entries, so setters called on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String title) {
      // Only title is stored here; the two flags stay absent and report their defaults until they
      // are set.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    public RecordDetailFragmentArgs build() {
      // build copies the current map each time, so one builder can produce several independent
      // objects.
      RecordDetailFragmentArgs result = new RecordDetailFragmentArgs(arguments);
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
    public Builder setTitle(String title) {
      // Applies the same non-null rule as the constructor, so a builder's title never becomes
      // null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUserIcon() {
      return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : false;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
