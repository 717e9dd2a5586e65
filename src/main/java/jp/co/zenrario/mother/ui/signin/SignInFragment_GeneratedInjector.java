/*
 * The hook through which the dependency injector fills a SignInFragment's injected members.
 */
package jp.co.zenrario.mother.ui.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
