/*
 * Declares the single hook that injects dependencies into a MainActivity.
 */
package jp.co.zenrario.mother;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
