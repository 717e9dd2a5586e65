/*
 * Declares one method that performs injection into a RegisterUserGoalFragment instance.
 */
package jp.co.zenrario.mother.ui.register.goal;

public interface RegisterUserGoalFragment_GeneratedInjector {
  void injectRegisterUserGoalFragment(RegisterUserGoalFragment registerUserGoalFragment);
}
