/*
 * Declares the hook that injects dependencies into a SignUpFragment instance.
 */
package jp.co.zenrario.mother.ui.signin;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
