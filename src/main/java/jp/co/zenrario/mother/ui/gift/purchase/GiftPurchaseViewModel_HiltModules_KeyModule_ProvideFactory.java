/*
 * Dagger factory for the view-model key string: get and the static provide both call
 * KeyModule.provide, and create returns one lazily built instance.
 */
package jp.co.zenrario.mother.ui.gift.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftPurchaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
