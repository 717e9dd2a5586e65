/*
 * Registers EditProfileViewModel with the injector. BindsModule places the view model into a
 * ViewModel map keyed by its class name. KeyModule contributes the same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.my.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey text in BindsModule, so the set entry and the map key
      // refer to the same view model.
      return "jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel";
    }
  }
}
