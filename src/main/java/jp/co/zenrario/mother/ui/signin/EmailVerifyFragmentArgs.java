/*
 * Carries one boolean navigation argument, keyed "ShowAppBar", between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read the key into the
 * private map, getShowAppBar reads it back, and toBundle and toSavedStateHandle write it out
 * again. A missing key always resolves to true. The nested Builder fills its own map and hands it
 * to the private constructor, which copies it.
 */
package jp.co.zenrario.mother.ui.signin;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailVerifyFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Only the "ShowAppBar" entry is ever written, and
   * readers cast it back to boolean.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private EmailVerifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EmailVerifyFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so a Builder reused after build() leaves args already built unchanged.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailVerifyFragmentArgs __result = new EmailVerifyFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(EmailVerifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      // An absent key is stored as true rather than left out, so args read from a bundle always
      // hold the entry.
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static EmailVerifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EmailVerifyFragmentArgs __result = new EmailVerifyFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAppBar() {
    // Falls back to true only when the map lacks the key, which happens for a Builder whose setter
    // was never called.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    }
    else {
      // The entry is written even when the map lacks it; Builder().build().toBundle() yields
      // "ShowAppBar" = true.
      __result.putBoolean("ShowAppBar", true);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", showAppBar);
    }
    else {
      __result.set("ShowAppBar", true);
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
    EmailVerifyFragmentArgs that = (EmailVerifyFragmentArgs) object;
    // Key presence is compared before the value. Args from a fresh Builder (no entry, reads true)
    // are therefore not equal to args from fromBundle on a bundle holding true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Yields 32 for true and 31 for false, ignoring key presence.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "EmailVerifyFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EmailVerifyFragmentArgs original) {
      // Copies the original's entries, so later setter calls leave the original untouched.
      arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EmailVerifyFragmentArgs build() {
      EmailVerifyFragmentArgs result = new EmailVerifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowAppBar(boolean showAppBar) {
      arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }
  }
}
