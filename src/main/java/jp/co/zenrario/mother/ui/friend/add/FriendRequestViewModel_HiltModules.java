/*
 * Holds two Dagger modules that register FriendRequestViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a set of keys.
 */
package jp.co.zenrario.mother.ui.friend.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FriendRequestViewModel_HiltModules {
  private FriendRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns exactly, or the set key and the map
     * entry no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel")
    public abstract ViewModel binds(FriendRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel";
    }
  }
}
