/*
 * Registers DeviceRegisterViewModel with Dagger. BindsModule maps it under its class-name key in a
 * String-keyed ViewModel map, and KeyModule adds the same name to a set of strings.
 */
package jp.co.zenrario.mother.ui.register.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceRegisterViewModel_HiltModules {
  private DeviceRegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel")
    public abstract ViewModel binds(DeviceRegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey on binds, so the set entry and the map key
      // match and name one view model.
      return "jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel";
    }
  }
}
