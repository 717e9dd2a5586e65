/*
 * Reads the friend request screen's arguments back from the Bundle built by the search screen's
 * navigation action. fromBundle requires both id and name and throws IllegalArgumentException if
 * either key is missing or holds null. Any instance it returns therefore answers getId and getName
 * with non-null strings.
 */
package jp.co.zenrario.mother.ui.friend.add;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for FriendRequestFragment: the found user's id and name, both required.
 */
public class FriendRequestFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle with the keys "id" and "name".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, which sets both keys.
   */
  private FriendRequestFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FriendRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FriendRequestFragmentArgs __result = new FriendRequestFragmentArgs();
    // Sets the bundle's class loader before any read, so unparcelling uses the loader of the app's
    // own classes.
    bundle.setClassLoader(FriendRequestFragmentArgs.class.getClassLoader());
    // id is checked before name. For example, a bundle holding only "name" throws on id, and a
    // bundle holding only "id" throws the missing-name message.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // A key that is present but holds null fails with a different message from a missing key.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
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
}
