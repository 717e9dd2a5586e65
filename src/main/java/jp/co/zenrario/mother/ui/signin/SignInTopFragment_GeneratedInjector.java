/*
 * The hook through which the dependency injector fills a SignInTopFragment's injected members.
 */
package jp.co.zenrario.mother.ui.signin;

public interface SignInTopFragment_GeneratedInjector {
  void injectSignInTopFragment(SignInTopFragment signInTopFragment);
}
