/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create hands out one shared instance
 * held in InstanceHolder. provide passes the module's result through checkNotNullFromProvides, so
 * a null key fails there.
 */
package jp.co.zenrario.mother.ui.my.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class only on first use, so the shared instance is built
   * lazily, on the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
