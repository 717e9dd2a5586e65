/*
 * Declares one method that injects dependencies into a given MainFragment.
 */
package jp.co.zenrario.mother.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
