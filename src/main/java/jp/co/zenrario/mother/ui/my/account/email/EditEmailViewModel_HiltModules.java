/*
 * Registers EditEmailViewModel with Hilt through two modules. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings. The two strings must stay identical for the view model to be found by its key.
 */
package jp.co.zenrario.mother.ui.my.account.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEmailViewModel_HiltModules {
  private EditEmailViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Dagger multibinding: the instance enters the ViewModel map under the StringKey below.
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel")
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the class name to a string set; it must match the StringKey above.
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel";
    }
  }
}
