/*
 * Exposes KeyModule's class-name key to Dagger as a Factory. get delegates to the static provide,
 * and create always returns one stateless shared factory.
 */
package jp.co.zenrario.mother.ui.friend.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every create call.
 */
public final class FriendAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, because this binding
    // does not allow null.
    return Preconditions.checkNotNullFromProvides(FriendAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final FriendAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
