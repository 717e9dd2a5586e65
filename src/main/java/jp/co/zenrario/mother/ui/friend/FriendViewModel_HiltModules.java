/*
 * Two Dagger modules register FriendViewModel. BindsModule adds it to a map of ViewModel bindings
 * keyed by a class-name string. KeyModule contributes that same string to a set, so the set entry
 * and the map key refer to the same binding.
 */
package jp.co.zenrario.mother.ui.friend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendViewModel_HiltModules {
  private FriendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.friend.FriendViewModel")
    public abstract ViewModel binds(FriendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule.
      return "jp.co.zenrario.mother.ui.friend.FriendViewModel";
    }
  }
}
