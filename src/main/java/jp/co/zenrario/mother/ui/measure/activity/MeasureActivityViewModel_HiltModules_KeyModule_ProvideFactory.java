/*
 * A Dagger factory for KeyModule's key string. Both get and the static provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if the
 * result is null. The factory holds no state, so create returns one shared instance.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeasureActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom: INSTANCE is made on the first access to this class, which is the first
   * create call, and JVM class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
