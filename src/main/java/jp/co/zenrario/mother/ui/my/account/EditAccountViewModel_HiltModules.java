/*
 * Holds two injection modules that register EditAccountViewModel. BindsModule puts it into a map
 * of ViewModel bindings, and KeyModule adds its key to a set of strings. Both use the same fully
 * qualified class name string, so the two must stay identical if the class is moved or renamed.
 */
package jp.co.zenrario.mother.ui.my.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.account.EditAccountViewModel")
    public abstract ViewModel binds(EditAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.my.account.EditAccountViewModel";
    }
  }
}
