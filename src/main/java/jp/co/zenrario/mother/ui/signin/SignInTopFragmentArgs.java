/*
 * Holds the sign-in top screen's single StatusBarColor argument, a non-null string whose default
 * is "#0A0A0A". fromBundle and fromSavedStateHandle read it, storing the default when the key is
 * absent and throwing IllegalArgumentException when the key holds null. toBundle and
 * toSavedStateHandle write it back out, using the default if the map lacks the key. Builder copies
 * maps in and out, so built objects never share the builder's map.
 */
package jp.co.zenrario.mother.ui.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignInTopFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SignInTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SignInTopFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes on the builder do not alter this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInTopFragmentArgs __result = new SignInTopFragmentArgs();
    // Sets the class loader before the first read, so the Bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(SignInTopFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("StatusBarColor")) {
      String statusBarColor;
      statusBarColor = bundle.getString("StatusBarColor");
      // A key that is present but null is an error, not a reason to use the default; only a
      // missing key gets "#0A0A0A".
      if (statusBarColor == null) {
        throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("StatusBarColor", statusBarColor);
    } else {
      // Example: an empty Bundle gives getStatusBarColor() == "#0A0A0A", and toBundle then writes
      // that value back explicitly.
      __result.arguments.put("StatusBarColor", "#0A0A0A");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInTopFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignInTopFragmentArgs __result = new SignInTopFragmentArgs();
    if (savedStateHandle.contains("StatusBarColor")) {
      String statusBarColor;
      // SavedStateHandle.get is generic, so the String type is inferred. A non-String value stored
      // under this key fails here with ClassCastException.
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
    // The else branch writes the default when the map lacks the key, so the returned Bundle always
    // carries StatusBarColor.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignInTopFragmentArgs that = (SignInTopFragmentArgs) object;
    // Key presence is compared first, then the strings are compared with null-tolerant equals.
    if (arguments.containsKey("StatusBarColor") != that.arguments.containsKey("StatusBarColor")) {
      return false;
    }
    if (getStatusBarColor() != null ? !getStatusBarColor().equals(that.getStatusBarColor()) : that.getStatusBarColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the color string, with 0 for null, which matches equals.
    result = 31 * result + (getStatusBarColor() != null ? getStatusBarColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInTopFragmentArgs{"
        + "StatusBarColor=" + getStatusBarColor()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing object's arguments, so one value can be changed and a new
     * object built.
     */
    public Builder(SignInTopFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SignInTopFragmentArgs build() {
      SignInTopFragmentArgs result = new SignInTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStatusBarColor(@NonNull String statusBarColor) {
      // This runtime check backs the @NonNull annotation, because Java callers can still pass
      // null.
      if (statusBarColor == null) {
        throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StatusBarColor", statusBarColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatusBarColor() {
      return (String) arguments.get("StatusBarColor");
    }
  }
}
