/*
 * Offers KeyModule's key string to the injector as a Factory. create returns one shared instance
 * held in a nested holder class.
 */
package jp.co.zenrario.mother.ui.my.link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(LinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE the first time it is used, which is the first create call.
   */
  private static final class InstanceHolder {
    private static final LinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
