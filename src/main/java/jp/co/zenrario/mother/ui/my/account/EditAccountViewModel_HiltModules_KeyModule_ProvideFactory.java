/*
 * Supplies the KeyModule string to the injection graph. get and the static provide both call
 * KeyModule.provide and reject a null result through Preconditions. create returns one shared
 * instance held in a nested class, which the JVM initializes only when create first touches it.
 */
package jp.co.zenrario.mother.ui.my.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
