/*
 * Registers MainViewModel in Hilt's view-model multibindings. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same string to a set of
 * keys. Both use identical literals, so renaming or moving the class means changing both strings.
 */
package jp.co.zenrario.mother;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.MainViewModel";
    }
  }
}
