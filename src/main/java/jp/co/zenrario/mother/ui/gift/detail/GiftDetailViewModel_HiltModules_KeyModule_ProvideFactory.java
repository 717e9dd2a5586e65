/*
 * Dagger factory that yields GiftDetailViewModel's key string from KeyModule.provide. get and the
 * static provide both reach the same checked call.
 */
package jp.co.zenrario.mother.ui.gift.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate failure instead of a
   * null set entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create touches this holder, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
