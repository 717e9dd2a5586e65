/*
 * Registers FriendAddViewModel with Dagger multibindings. BindsModule files the view model in a
 * map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds the same name
 * to a set of strings, so the two literals must match exactly.
 */
package jp.co.zenrario.mother.ui.friend.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only; the private constructor prevents instances.
 */
public final class FriendAddViewModel_HiltModules {
  private FriendAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: Dagger constructs FriendAddViewModel itself and stores it in the
     * map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel")
    public abstract ViewModel binds(FriendAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the key set; it must equal the StringKey on binds.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel";
    }
  }
}
