/*
 * Provides FirebaseRemoteConfigSettings from a MainEnvModule instance held by the factory, not
 * from a shared static module object. Every get() calls provideRemoteConfigSetting on that
 * instance again, and a null result throws.
 */
package jp.co.zenrario.mother.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainEnvModule_ProvideRemoteConfigSettingFactory implements Factory<FirebaseRemoteConfigSettings> {
  /**
   * Module passed in at construction; every get() calls through it.
   */
  private final MainEnvModule module;

  public MainEnvModule_ProvideRemoteConfigSettingFactory(MainEnvModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideRemoteConfigSetting(module);
  }

  public static MainEnvModule_ProvideRemoteConfigSettingFactory create(MainEnvModule module) {
    return new MainEnvModule_ProvideRemoteConfigSettingFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideRemoteConfigSetting(MainEnvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigSetting());
  }
}
