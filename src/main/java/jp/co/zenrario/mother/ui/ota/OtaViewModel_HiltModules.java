/*
 * Registers OtaViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name, and KeyModule adds the same name to a set of
 * strings. Because both places use the same literal, the set entry names the map entry.
 */
package jp.co.zenrario.mother.ui.ota;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtaViewModel_HiltModules {
  private OtaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.ota.OtaViewModel")
    public abstract ViewModel binds(OtaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.ota.OtaViewModel";
    }
  }
}
