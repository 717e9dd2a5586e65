/*
 * Dagger factory for the string that KeyModule provides. Both get and provide return
 * KeyModule.provide() after a not-null check, and create hands out one shared instance held by a
 * nested holder class.
 */
package jp.co.zenrario.mother.ui.my.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, instead of passing null on to the set.
    return Preconditions.checkNotNullFromProvides(EditUserGoalViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when this holder class is first initialized, which happens on the first
  // create call.
  private static final class InstanceHolder {
    private static final EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
