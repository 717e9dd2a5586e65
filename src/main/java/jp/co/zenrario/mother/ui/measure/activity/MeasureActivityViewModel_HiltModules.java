/*
 * Registers the view model with Hilt. BindsModule puts it into a map of ViewModel bindings, keyed
 * by the class's fully qualified name. KeyModule adds the same string to a set of keys. Both
 * strings are identical, so each key in the set matches an entry in the map.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeasureActivityViewModel_HiltModules {
  private MeasureActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger reads its signature to map the string key to the
     * injected MeasureActivityViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel")
    public abstract ViewModel binds(MeasureActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel";
    }
  }
}
