/*
 * Supplies the KeyModule string as a Dagger Factory. Both get and the static provide delegate to
 * KeyModule.provide, and checkNotNullFromProvides fails if that returns null.
 */
package jp.co.zenrario.mother.ui.home.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyChallengeListViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory instance, which is created when create first loads this holder class.
  private static final class InstanceHolder {
    private static final DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
