/*
 * Carries the two navigation arguments of RegisterImageNameFragment: an optional ShowAppBar flag
 * that defaults to true, and a required non-null UserInfo. Both live in a map keyed by argument
 * name. Instances come from a Bundle, a SavedStateHandle or the Builder, and convert back to
 * either form. equals, hashCode and toString read through the getters. Reading fails fast: a
 * missing or null userInfo throws IllegalArgumentException.
 */
package jp.co.zenrario.mother.ui.register.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.sdk.model.UserInfo;

public class RegisterImageNameFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. fromBundle and fromSavedStateHandle always store ShowAppBar; a
   * Builder may leave it out, and the getters then report true.
   */
  private final HashMap arguments = new HashMap();

  private RegisterImageNameFragmentArgs() {
  }

  private RegisterImageNameFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setters called on a Builder after build() do not change the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RegisterImageNameFragmentArgs fromBundle(Bundle bundle) {
    RegisterImageNameFragmentArgs __result = new RegisterImageNameFragmentArgs();
    // Lets the Bundle unmarshal the UserInfo with this app's class loader when it is read.
    bundle.setClassLoader(RegisterImageNameFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("userInfo")) {
      UserInfo userInfo;
      // Runtime type check: if UserInfo is neither Parcelable nor Serializable, reading throws
      // UnsupportedOperationException before the value is fetched.
      if (Parcelable.class.isAssignableFrom(UserInfo.class) || Serializable.class.isAssignableFrom(UserInfo.class)) {
        userInfo = (UserInfo) bundle.get("userInfo");
      } else {
        throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like the missing key below, both
      // with IllegalArgumentException.
      if (userInfo == null) {
        throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userInfo", userInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterImageNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterImageNameFragmentArgs __result = new RegisterImageNameFragmentArgs();
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      // Unboxed straight into a boolean, so the stored value must be a Boolean.
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("userInfo")) {
      UserInfo userInfo;
      userInfo = savedStateHandle.get("userInfo");
      if (userInfo == null) {
        throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userInfo", userInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public boolean getShowAppBar() {
    // An absent key reads as true, the declared default.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public UserInfo getUserInfo() {
    return (UserInfo) arguments.get("userInfo");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The default is written out, so the Bundle always carries ShowAppBar even when the map lacks
    // it.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("userInfo")) {
      UserInfo userInfo = (UserInfo) arguments.get("userInfo");
      // Parcelable is tried first. A null value also takes this branch, since casting null
      // succeeds, and is stored as a null Parcelable. Serializable is the fallback.
      if (Parcelable.class.isAssignableFrom(UserInfo.class) || userInfo == null) {
        __result.putParcelable("userInfo", Parcelable.class.cast(userInfo));
      } else if (Serializable.class.isAssignableFrom(UserInfo.class)) {
        __result.putSerializable("userInfo", Serializable.class.cast(userInfo));
      } else {
        throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (arguments.containsKey("userInfo")) {
      UserInfo userInfo = (UserInfo) arguments.get("userInfo");
      // Same choice of form as toBundle, applied to the SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(UserInfo.class) || userInfo == null) {
        __result.set("userInfo", Parcelable.class.cast(userInfo));
      } else if (Serializable.class.isAssignableFrom(UserInfo.class)) {
        __result.set("userInfo", Serializable.class.cast(userInfo));
      } else {
        throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RegisterImageNameFragmentArgs that = (RegisterImageNameFragmentArgs) object;
    // Key presence counts, not just the value. Builder(userInfo).build() lacks ShowAppBar, while
    // fromBundle of the same data without it stores true. The two therefore differ here even
    // though both getters report true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
      return false;
    }
    // Null-safe comparison through UserInfo.equals.
    if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over the getter values. With ShowAppBar true and a userInfo hash h, the
    // result is 31*(31*1+1)+h = 992+h; with false it is 961+h. Because getters are used, an absent
    // ShowAppBar hashes the same as true.
    int result = 1;
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterImageNameFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", userInfo=" + getUserInfo()
        + "}";
  }

  /**
   * Builds args either from a UserInfo, leaving ShowAppBar unset, or from a copy of an existing
   * instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("GrazieInspection")
    public Builder(@NonNull RegisterImageNameFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("GrazieInspection")
    public Builder(@NonNull UserInfo userInfo) {
      // Checked at runtime as well, since Java callers can pass null despite @NonNull.
      if (userInfo == null) {
        throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userInfo", userInfo);
    }

    @NonNull
    public RegisterImageNameFragmentArgs build() {
      RegisterImageNameFragmentArgs result = new RegisterImageNameFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowAppBar(boolean ShowAppBar) {
      // Stores the flag as given; once set, the key is present and equals treats it as explicit.
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

    @SuppressWarnings("GrazieInspection")
    @NonNull
    public Builder setUserInfo(@NonNull UserInfo userInfo) {
      if (userInfo == null) {
        throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userInfo", userInfo);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getShowAppBar() {
      // Same default as the outer getter when the flag was never set.
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public UserInfo getUserInfo() {
      return (UserInfo) arguments.get("userInfo");
    }
  }
}
