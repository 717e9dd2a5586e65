/*
 * Dagger Factory that creates a DeviceSettingsViewModel from a MotherRepository provider. get
 * resolves the provider and hands the result to newInstance, which calls the constructor.
 */
package jp.co.zenrario.mother.ui.my.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class DeviceSettingsViewModel_Factory implements Factory<DeviceSettingsViewModel> {
  /**
   * Resolved on every get call; the provider's scope decides whether the repository is shared.
   */
  private final Provider<MotherRepository> repositoryProvider;

  public DeviceSettingsViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceSettingsViewModel get() {
    // Every call yields a new view model instance.
    return newInstance(repositoryProvider.get());
  }

  public static DeviceSettingsViewModel_Factory create(
      Provider<MotherRepository> repositoryProvider) {
    return new DeviceSettingsViewModel_Factory(repositoryProvider);
  }

  /**
   * Used by get, and usable directly when a repository is already available.
   */
  public static DeviceSettingsViewModel newInstance(MotherRepository repository) {
    return new DeviceSettingsViewModel(repository);
  }
}
