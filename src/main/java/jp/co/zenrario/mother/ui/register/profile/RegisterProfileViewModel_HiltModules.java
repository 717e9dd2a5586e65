/*
 * Registers RegisterProfileViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the ViewModel into a map under its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.register.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterProfileViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private RegisterProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds RegisterProfileViewModel to the ViewModel map, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel")
    public abstract ViewModel binds(RegisterProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // This text must equal the @StringKey on binds, since both name the same ViewModel.
      String returnValue = "jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel";
      return returnValue;
    }
  }
}
