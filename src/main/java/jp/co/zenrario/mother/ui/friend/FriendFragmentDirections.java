/*
 * Static factory methods return the NavDirections that lead away from the friend screen. Two of
 * them are local actions, each a nested class carrying its arguments and an action id from R.id.
 * The other two are global actions passed straight on to NavGraphBottomDirections. Each action
 * class keeps its arguments in a HashMap, offers chainable setters, and builds a fresh Bundle in
 * getArguments. The action id takes part in equals, hashCode and toString.
 */
package jp.co.zenrario.mother.ui.friend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class FriendFragmentDirections {
  /**
   * Not instantiable; only the static methods are meant to be used.
   */
  private FriendFragmentDirections() {
  }

  @NonNull
  public static ActionFriendFragmentToFriendAddFragment actionFriendFragmentToFriendAddFragment() {
    return new ActionFriendFragmentToFriendAddFragment();
  }

  @NonNull
  public static ActionFriendFragmentToFriendDetailDialogFragment actionFriendFragmentToFriendDetailDialogFragment(
      @NonNull String id, @NonNull String name, int energy) {
    return new ActionFriendFragmentToFriendDetailDialogFragment(id, name, energy);
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    // Returns exactly what NavGraphBottomDirections gives, so both call routes produce equal
    // directions.
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }

  /**
   * Has two optional flags. When unset, ShowAppBar defaults to true and ShowUserIcon defaults to
   * false. This differs from FriendFragmentArgs, where both default to true.
   */
  public static class ActionFriendFragmentToFriendAddFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFriendFragmentToFriendAddFragment() {
    }

    @NonNull
    public ActionFriendFragmentToFriendAddFragment setShowAppBar(boolean showAppBar) {
      // Returns this so that calls can be chained. A repeated call overwrites the earlier value.
      this.arguments.put("ShowAppBar", showAppBar);
      return this;
    }

    @NonNull
    public ActionFriendFragmentToFriendAddFragment setShowUserIcon(boolean showUserIcon) {
      this.arguments.put("ShowUserIcon", showUserIcon);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call and always writes both keys. An unset ShowUserIcon is
      // therefore sent explicitly as false rather than left out.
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
        __result.putBoolean("ShowUserIcon", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUserIcon() {
      // Has the same false fallback as getArguments, so the getter and the Bundle agree.
      return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : false;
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
      ActionFriendFragmentToFriendAddFragment that = (ActionFriendFragmentToFriendAddFragment) object;
      // Two actions are equal only when key presence, the values and the action id all match. As a
      // result, an unset flag and the same flag set to its default compare unequal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + (getShowUserIcon() ? 1 : 0);
      // With no setters called, the result is 31*1+1=32, then 31*32+0=992, then 992*31 plus the
      // action id. Any int overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFriendFragmentToFriendAddFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + ", ShowUserIcon=" + getShowUserIcon()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id the navigation controller uses to find this action in the graph.
      return R.id.action_FriendFragment_to_FriendAddFragment;
    }
  }

  /**
   * All three arguments are required and are set in the constructor. The setters can replace them
   * later, but id and name can never become null.
   */
  public static class ActionFriendFragmentToFriendDetailDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFriendFragmentToFriendDetailDialogFragment(@NonNull String id,
        @NonNull String name, int energy) {
      // Checked at runtime because the @NonNull annotation alone does not stop a null being passed
      // in.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // Autoboxed to Integer. Because it is always stored here, the unboxing in getEnergy cannot
      // meet a missing key.
      this.arguments.put("energy", energy);
    }

    @NonNull
    public ActionFriendFragmentToFriendDetailDialogFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionFriendFragmentToFriendDetailDialogFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionFriendFragmentToFriendDetailDialogFragment setEnergy(int energy) {
      this.arguments.put("energy", energy);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The containsKey guards always pass, since the constructor stores all three keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("energy")) {
        int energy = (int) arguments.get("energy");
        __result.putInt("energy", energy);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Casts with no fallback. This relies on the constructor having stored the key.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public int getEnergy() {
      return (int) arguments.get("energy");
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
      ActionFriendFragmentToFriendDetailDialogFragment that = (ActionFriendFragmentToFriendDetailDialogFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Compares string contents with equals, not references, and handles null on either side.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("energy") != that.arguments.containsKey("energy")) {
        return false;
      }
      if (getEnergy() != that.getEnergy()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds in id, name, energy and the action id in that order. A null string would contribute
      // 0.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getEnergy();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFriendFragmentToFriendDetailDialogFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", name=" + getName()
          + ", energy=" + getEnergy()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_FriendFragment_to_FriendDetailDialogFragment;
    }
  }
}
