/*
 * Registers DeleteAccountViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds it to a String-keyed map of ViewModel, and KeyModule adds that same string to a
 * set of keys.
 */
package jp.co.zenrario.mother.ui.my.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on binds above, or the key set and the map will no
      // longer refer to the same entry.
      return "jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel";
    }
  }
}
