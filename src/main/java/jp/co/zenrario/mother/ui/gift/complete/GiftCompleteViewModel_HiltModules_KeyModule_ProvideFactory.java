/*
 * Dagger factory that yields GiftCompleteViewModel's key string by calling KeyModule.provide. Both
 * get and the static provide lead to the same checked call.
 */
package jp.co.zenrario.mother.ui.gift.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides makes a null from the module fail here instead of entering the key
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCompleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class: INSTANCE is built when create first touches it, with the JVM's class
   * initialisation making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
