/*
 * Carries the arguments for the user-goal registration screen: a required non-null UserGoal under
 * the key goal, and an optional ShowAppBar flag that falls back to true. Values come in through
 * fromBundle, fromSavedStateHandle or the Builder. They are kept in one untyped map and written
 * back out by toBundle and toSavedStateHandle under the same string keys. Every reader of
 * ShowAppBar applies the true default when the key is absent, so args from a Builder that never
 * set it still report and serialize true.
 */
package jp.co.zenrario.mother.ui.register.goal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.sdk.model.UserGoal;

public class RegisterUserGoalFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are a boxed Boolean and a UserGoal. Both constructors
   * are private, so only the static readers and the Builder fill this map.
   */
  private final HashMap arguments = new HashMap();

  private RegisterUserGoalFragmentArgs() {
  }

  /**
   * Copies the entries, so modifying the builder after build does not change these args.
   */
  private RegisterUserGoalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RegisterUserGoalFragmentArgs fromBundle(Bundle bundle) {
    RegisterUserGoalFragmentArgs __result = new RegisterUserGoalFragmentArgs();
    // The bundle needs this class loader to rebuild the UserGoal object from its stored form.
    bundle.setClassLoader(RegisterUserGoalFragmentArgs.class.getClassLoader());
    // A missing ShowAppBar is stored explicitly as true, so args read here always contain the key.
    if (bundle.containsKey("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = bundle.getBoolean("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (bundle.containsKey("goal")) {
      UserGoal goal;
      // The type test runs on the class, not the value; the cast then takes whatever object the
      // bundle holds under goal.
      if (Parcelable.class.isAssignableFrom(UserGoal.class) || Serializable.class.isAssignableFrom(UserGoal.class)) {
        goal = (UserGoal) bundle.get("goal");
      } else {
        throw new UnsupportedOperationException(UserGoal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected just like a missing key.
      if (goal == null) {
        throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goal", goal);
    } else {
      throw new IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterUserGoalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterUserGoalFragmentArgs __result = new RegisterUserGoalFragmentArgs();
    // Applies the same default and the same null and missing checks as fromBundle. There is no
    // class loader step because the handle returns objects directly.
    if (savedStateHandle.contains("ShowAppBar")) {
      boolean showAppBar;
      showAppBar = savedStateHandle.get("ShowAppBar");
      __result.arguments.put("ShowAppBar", showAppBar);
    } else {
      __result.arguments.put("ShowAppBar", true);
    }
    if (savedStateHandle.contains("goal")) {
      UserGoal goal;
      goal = savedStateHandle.get("goal");
      if (goal == null) {
        throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goal", goal);
    } else {
      throw new IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public boolean getShowAppBar() {
    // Falls back to true when the key is absent, which only happens for Builder-made args where
    // setShowAppBar was never called.
    return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public UserGoal getGoal() {
    return (UserGoal) arguments.get("goal");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes true, so the bundle always carries ShowAppBar even when this object
    // lacks the key.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.putBoolean("ShowAppBar", showAppBar);
    } else {
      __result.putBoolean("ShowAppBar", true);
    }
    if (arguments.containsKey("goal")) {
      UserGoal goal = (UserGoal) arguments.get("goal");
      // Parcelable is chosen when UserGoal implements it. A null goal also takes this branch,
      // because Class.cast on null returns null.
      if (Parcelable.class.isAssignableFrom(UserGoal.class) || goal == null) {
        __result.putParcelable("goal", Parcelable.class.cast(goal));
      } else if (Serializable.class.isAssignableFrom(UserGoal.class)) {
        __result.putSerializable("goal", Serializable.class.cast(goal));
      } else {
        throw new UnsupportedOperationException(UserGoal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, putting each value into a fresh handle instead of a bundle.
    if (arguments.containsKey("ShowAppBar")) {
      boolean showAppBar = (boolean) arguments.get("ShowAppBar");
      __result.set("ShowAppBar", showAppBar);
    } else {
      __result.set("ShowAppBar", true);
    }
    if (arguments.containsKey("goal")) {
      UserGoal goal = (UserGoal) arguments.get("goal");
      if (Parcelable.class.isAssignableFrom(UserGoal.class) || goal == null) {
        __result.set("goal", Parcelable.class.cast(goal));
      } else if (Serializable.class.isAssignableFrom(UserGoal.class)) {
        __result.set("goal", Serializable.class.cast(goal));
      } else {
        throw new UnsupportedOperationException(UserGoal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RegisterUserGoalFragmentArgs that = (RegisterUserGoalFragmentArgs) object;
    // Key presence is compared before the values. As a result, Builder args without ShowAppBar
    // differ from args read from a bundle, even though both report true.
    if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
      return false;
    }
    if (getShowAppBar() != that.getShowAppBar()) {
      return false;
    }
    if (arguments.containsKey("goal") != that.arguments.containsKey("goal")) {
      return false;
    }
    // Compares goals with UserGoal.equals, treating two nulls as equal.
    if (getGoal() != null ? !getGoal().equals(that.getGoal()) : that.getGoal() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each field with the multiplier 31. For ShowAppBar true and a goal
    // hashing to h, the result is 31 * (31 + 1) + h = 992 + h.
    result = 31 * result + (getShowAppBar() ? 1 : 0);
    result = 31 * result + (getGoal() != null ? getGoal().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterUserGoalFragmentArgs{"
        + "ShowAppBar=" + getShowAppBar()
        + ", goal=" + getGoal()
        + "}";
  }

  /**
   * Builds args from code: start from a goal or from existing args, adjust them with the setters,
   * then call build, which copies the map so the builder can be reused.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("GrazieInspection")
    public Builder(@NonNull RegisterUserGoalFragmentArgs original) {
      // Copies the map entries, so setters on this builder leave the original args unchanged; the
      // UserGoal object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("GrazieInspection")
    public Builder(@NonNull UserGoal goal) {
      // Enforces at run time what the NonNull annotation only declares.
      if (goal == null) {
        throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goal", goal);
    }

    @NonNull
    public RegisterUserGoalFragmentArgs build() {
      RegisterUserGoalFragmentArgs result = new RegisterUserGoalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowAppBar(boolean ShowAppBar) {
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

    @SuppressWarnings("GrazieInspection")
    @NonNull
    public Builder setGoal(@NonNull UserGoal goal) {
      if (goal == null) {
        throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goal", goal);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getShowAppBar() {
      // Applies the same true default as the args getter, so it reports the value that build would
      // produce.
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public UserGoal getGoal() {
      return (UserGoal) arguments.get("goal");
    }
  }
}
