/*
 * Two Dagger modules register EditUserGoalViewModel. BindsModule places it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.my.goal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserGoalViewModel_HiltModules {
  private EditUserGoalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel")
    public abstract ViewModel binds(EditUserGoalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry names the same map entry.
      return "jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel";
    }
  }
}
