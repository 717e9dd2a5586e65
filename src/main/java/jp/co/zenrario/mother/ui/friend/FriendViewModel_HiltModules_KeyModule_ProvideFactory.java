/*
 * A Dagger factory for the string that KeyModule contributes. create returns one shared instance,
 * held in a holder class that is initialised only on first use. provide passes the module's value
 * through a check that rejects a null return.
 */
package jp.co.zenrario.mother.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so get never yields
    // null.
    return Preconditions.checkNotNullFromProvides(FriendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
