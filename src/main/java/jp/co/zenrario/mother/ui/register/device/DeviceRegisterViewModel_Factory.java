/*
 * Builds DeviceRegisterViewModel objects for Dagger from one repository provider. get() reads the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package jp.co.zenrario.mother.ui.register.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRegisterViewModel_Factory implements Factory<DeviceRegisterViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  public DeviceRegisterViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceRegisterViewModel get() {
    // The provider is read on each call and a new view model is constructed every time, so no
    // instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static DeviceRegisterViewModel_Factory create(
      Provider<MotherRepository> repositoryProvider) {
    return new DeviceRegisterViewModel_Factory(repositoryProvider);
  }

  public static DeviceRegisterViewModel newInstance(MotherRepository repository) {
    return new DeviceRegisterViewModel(repository);
  }
}
