/*
 * Registers SyncViewModel with Hilt through two Dagger modules. BindsModule maps its fully
 * qualified class name to the ViewModel, and KeyModule contributes that same name to a string set.
 */
package jp.co.zenrario.mother.ui.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyncViewModel_HiltModules {
  private SyncViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.sync.SyncViewModel")
    public abstract ViewModel binds(SyncViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds above.
      return "jp.co.zenrario.mother.ui.sync.SyncViewModel";
    }
  }
}
