/*
 * Builds MainViewModel instances for the dependency-injection graph from six providers. get() asks
 * five providers for the constructor arguments, constructs the view model, then sets its
 * bluetoothAdapter field through MainViewModel_MembersInjector. Because of that order, the adapter
 * field is assigned only after the constructor has finished. Each get() asks every provider again
 * and returns a new view model; whether the dependencies themselves are shared depends on how each
 * provider is scoped.
 */
package jp.co.zenrario.mother;

import android.bluetooth.BluetoothAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.DailyChallengeRepository;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AppUserRepository> appUserRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider;

  /**
   * Unlike the other five providers, this one is never passed to the constructor and is only used
   * for field injection.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public MainViewModel_Factory(Provider<MotherRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dailyChallengeRepositoryProvider = dailyChallengeRepositoryProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked in constructor-argument order, and each may create a value or return a
    // cached one.
    MainViewModel instance = newInstance(repositoryProvider.get(), userInfoRepositoryProvider.get(), appUserRepositoryProvider.get(), remoteConfigProvider.get(), dailyChallengeRepositoryProvider.get());
    // Field injection has to follow construction, so any code the constructor runs cannot yet see
    // the injected adapter.
    MainViewModel_MembersInjector.injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and asks none of them, so dependencies are resolved lazily on each
   * get().
   */
  public static MainViewModel_Factory create(Provider<MotherRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new MainViewModel_Factory(repositoryProvider, userInfoRepositoryProvider, appUserRepositoryProvider, remoteConfigProvider, dailyChallengeRepositoryProvider, bluetoothAdapterProvider);
  }

  /**
   * The view model built here has no bluetoothAdapter injected; callers must set it separately, as
   * get() does.
   */
  public static MainViewModel newInstance(MotherRepository repository,
      UserInfoRepository userInfoRepository, AppUserRepository appUserRepository,
      FirebaseRemoteConfig remoteConfig, DailyChallengeRepository dailyChallengeRepository) {
    return new MainViewModel(repository, userInfoRepository, appUserRepository, remoteConfig, dailyChallengeRepository);
  }
}
