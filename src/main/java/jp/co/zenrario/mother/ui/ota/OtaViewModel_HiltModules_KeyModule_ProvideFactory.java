/*
 * Supplies the OtaViewModel key string to Dagger. It calls KeyModule.provide and passes the result
 * through checkNotNullFromProvides, which rejects a null. create always returns one shared
 * instance.
 */
package jp.co.zenrario.mother.ui.ota;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the single instance is
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final OtaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
