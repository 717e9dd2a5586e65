/*
 * Declares the hook that injects dependencies into a SplashFragment instance.
 */
package jp.co.zenrario.mother.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
