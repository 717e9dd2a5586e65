/*
 * Builds the navigation action from the friend search screen to the friend request screen. The
 * action keeps the found user's id and name in a map and rejects null for either. getArguments
 * copies them into a Bundle under the keys "id" and "name", which
 * FriendRequestFragmentArgs.fromBundle reads back on the receiving screen. getActionId returns the
 * navigation action resource that NavController looks up.
 */
package jp.co.zenrario.mother.ui.friend.add;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.R;

/**
 * Navigation actions available from the friend search screen.
 */
public class FriendAddFragmentDirections {
  private FriendAddFragmentDirections() {
  }

  /**
   * The returned action is passed to NavController.navigate, which calls getActionId and
   * getArguments.
   */
  @NonNull
  public static ActionFriendAddFragmentToFriendRequestFragment actionFriendAddFragmentToFriendRequestFragment(
      @NonNull String id, @NonNull String name) {
    return new ActionFriendAddFragmentToFriendRequestFragment(id, name);
  }

  /**
   * Opens the request screen for the user found by the search; id and name are required.
   */
  public static class ActionFriendAddFragmentToFriendRequestFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Its values are always non-null Strings because the
     * constructor checks them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFriendAddFragmentToFriendRequestFragment(@NonNull String id,
        @NonNull String name) {
      // Null is rejected at run time, because the @NonNull annotation alone does not stop Java
      // callers from passing null.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present because the constructor sets them, so neither containsKey
      // check skips a value.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public int getActionId() {
      // NavController resolves this id in the navigation graph to find the request screen.
      return R.id.action_FriendAddFragment_to_FriendRequestFragment;
    }
  }
}
