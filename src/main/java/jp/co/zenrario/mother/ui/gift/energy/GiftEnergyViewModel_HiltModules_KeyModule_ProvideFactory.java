/*
 * Dagger factory that yields GiftEnergyViewModel's key string from KeyModule.provide. get and the
 * static provide share the same checked call.
 */
package jp.co.zenrario.mother.ui.gift.energy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides makes a null from the module fail at once rather than reach the key
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftEnergyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this holder, and the JVM's class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
