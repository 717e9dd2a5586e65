/*
 * Registers RegisterUserGoalViewModel with Hilt in two parts. BindsModule adds the view model to a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. Both strings must match for the two entries to refer to one class.
 */
package jp.co.zenrario.mother.ui.register.goal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterUserGoalViewModel_HiltModules {
  private RegisterUserGoalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel")
    public abstract ViewModel binds(RegisterUserGoalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel";
    }
  }
}
