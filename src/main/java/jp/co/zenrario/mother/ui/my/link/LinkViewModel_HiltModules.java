/*
 * Registers LinkViewModel with the injector in two ways. BindsModule puts the view model into a
 * map of ViewModels under its class name. KeyModule adds that same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.my.link;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkViewModel_HiltModules {
  private LinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.link.LinkViewModel")
    public abstract ViewModel binds(LinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey text in BindsModule, so the set entry and the map key name
      // the same view model.
      return "jp.co.zenrario.mother.ui.my.link.LinkViewModel";
    }
  }
}
