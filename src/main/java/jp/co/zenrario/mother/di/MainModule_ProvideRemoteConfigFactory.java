/*
 * Provides FirebaseRemoteConfig from the held MainModule, feeding it the
 * FirebaseRemoteConfigSettings taken from a provider. The settings provider is read only inside
 * get(), so the settings are obtained just before the module uses them. A null result from the
 * module throws.
 */
package jp.co.zenrario.mother.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final MainModule module;

  private final Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

  public MainModule_ProvideRemoteConfigFactory(MainModule module,
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    this.module = module;
    this.remoteConfigSettingsProvider = remoteConfigSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Settings are fetched first, then passed to the module; each call repeats both steps.
    return provideRemoteConfig(module, remoteConfigSettingsProvider.get());
  }

  public static MainModule_ProvideRemoteConfigFactory create(MainModule module,
      Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
    return new MainModule_ProvideRemoteConfigFactory(module, remoteConfigSettingsProvider);
  }

  /**
   * Lets a caller supply settings directly, skipping the provider.
   */
  public static FirebaseRemoteConfig provideRemoteConfig(MainModule instance,
      FirebaseRemoteConfigSettings remoteConfigSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(remoteConfigSettings));
  }
}
