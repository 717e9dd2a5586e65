/*
 * Registers SignInViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * bindings under its fully qualified class name, and KeyModule adds that same string to a set of
 * keys.
 */
package jp.co.zenrario.mother.ui.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.signin.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // This string equals the @StringKey value in BindsModule, but the two are written
      // separately, so renaming the class means changing both.
      String returnValue = "jp.co.zenrario.mother.ui.signin.SignInViewModel";
      return returnValue;
    }
  }
}
