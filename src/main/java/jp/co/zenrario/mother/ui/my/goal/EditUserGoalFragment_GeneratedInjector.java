/*
 * Declares one method that injects dependencies into an EditUserGoalFragment instance.
 */
package jp.co.zenrario.mother.ui.my.goal;

public interface EditUserGoalFragment_GeneratedInjector {
  void injectEditUserGoalFragment(EditUserGoalFragment editUserGoalFragment);
}
