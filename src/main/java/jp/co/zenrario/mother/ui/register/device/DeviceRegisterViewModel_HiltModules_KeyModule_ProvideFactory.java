/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the key string after Dagger's non-null check on the provides method.
 */
package jp.co.zenrario.mother.ui.register.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceRegisterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create() call, so one factory instance is built then
  // and returned from every later call.
  private static final class InstanceHolder {
    private static final DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
