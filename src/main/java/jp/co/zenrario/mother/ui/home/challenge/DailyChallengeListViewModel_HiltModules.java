/*
 * Registers DailyChallengeListViewModel through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.home.challenge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyChallengeListViewModel_HiltModules {
  private DailyChallengeListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel")
    public abstract ViewModel binds(DailyChallengeListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay equal to the StringKey on binds, or the set entry and the map key no
      // longer pair up.
      return "jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel";
    }
  }
}
