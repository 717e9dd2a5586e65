/*
 * Holds the splash screen's one optional argument, a StatusBarColor string, and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read it in, storing the default "#0A0A0A" when the key is absent and throwing when the key is
 * present with a null value. toBundle and toSavedStateHandle write it back out with the same
 * default. Builder starts empty or copies an instance's entries, lets the value be replaced, and
 * build copies its map into a new instance.
 */
package jp.co.zenrario.mother.ui.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SplashFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SplashFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach the built instance.
   */
  private SplashFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashFragmentArgs __result = new SplashFragmentArgs();
    // Set before the first containsKey so that unparcelling the Bundle's contents uses this app's
    // class loader.
    bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("StatusBarColor")) {
      String statusBarColor;
      statusBarColor = bundle.getString("StatusBarColor");
      // A key mapped to null is refused rather than replaced by the default; only a missing key
      // gets "#0A0A0A".
      if (statusBarColor == null) {
        throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("StatusBarColor", statusBarColor);
    } else {
      __result.arguments.put("StatusBarColor", "#0A0A0A");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SplashFragmentArgs __result = new SplashFragmentArgs();
    if (savedStateHandle.contains("StatusBarColor")) {
      String statusBarColor;
      // SavedStateHandle.get is generic, so the value is assigned as a String without an explicit
      // cast.
      statusBarColor = savedStateHandle.get("StatusBarColor");
      if (statusBarColor == null) {
        throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("StatusBarColor", statusBarColor);
    } else {
      __result.arguments.put("StatusBarColor", "#0A0A0A");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStatusBarColor() {
    return (String) arguments.get("StatusBarColor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from fromBundle or fromSavedStateHandle always hold the key; the else branch
    // covers a Builder that never set it, which still yields the default here.
    if (arguments.containsKey("StatusBarColor")) {
      String statusBarColor = (String) arguments.get("StatusBarColor");
      __result.putString("StatusBarColor", statusBarColor);
    } else {
      __result.putString("StatusBarColor", "#0A0A0A");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("StatusBarColor")) {
      String statusBarColor = (String) arguments.get("StatusBarColor");
      __result.set("StatusBarColor", statusBarColor);
    } else {
      __result.set("StatusBarColor", "#0A0A0A");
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
    SplashFragmentArgs that = (SplashFragmentArgs) object;
    if (arguments.containsKey("StatusBarColor") != that.arguments.containsKey("StatusBarColor")) {
      return false;
    }
    // Compares the stored strings by value with null handled, so two instances each holding
    // "#0A0A0A" are equal.
    if (getStatusBarColor() != null ? !getStatusBarColor().equals(that.getStatusBarColor()) : that.getStatusBarColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a stored color s the result is 31 + s.hashCode(); a missing value contributes 0, giving
    // 31.
    result = 31 * result + (getStatusBarColor() != null ? getStatusBarColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashFragmentArgs{"
        + "StatusBarColor=" + getStatusBarColor()
        + "}";
  }

  public static final class Builder {
    /**
     * Empty with the no-argument constructor, or a copy of an existing instance's entries with the
     * other one.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull SplashFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SplashFragmentArgs build() {
      SplashFragmentArgs result = new SplashFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStatusBarColor(@NonNull String StatusBarColor) {
      // The annotation does not stop a null at runtime, so null is checked here as well.
      if (StatusBarColor == null) {
        throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StatusBarColor", StatusBarColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatusBarColor() {
      // Returns null until setStatusBarColor is called on a Builder created with no argument.
      return (String) arguments.get("StatusBarColor");
    }
  }
}
