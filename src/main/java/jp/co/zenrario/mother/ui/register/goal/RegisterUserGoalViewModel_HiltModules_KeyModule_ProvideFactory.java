/*
 * Dagger factory for the class-name string from KeyModule. create returns one shared instance held
 * in a nested class, which the JVM initializes on first access. get and provide both return the
 * name after a non-null check that throws if the module method returned null.
 */
package jp.co.zenrario.mother.ui.register.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterUserGoalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
