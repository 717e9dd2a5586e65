/*
 * Gives Dagger the class-name key from KeyModule as a Factory. get and the static provide return
 * the same string, and create always returns one shared factory.
 */
package jp.co.zenrario.mother.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module method returns null, because the
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(FriendDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first initialized on the first create call, and JVM class initialization
   * guarantees INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    private static final FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
