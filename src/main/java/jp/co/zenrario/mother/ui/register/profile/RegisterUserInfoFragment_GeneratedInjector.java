/*
 * Declares one method, injectRegisterUserInfoFragment, taking a RegisterUserInfoFragment instance.
 */
package jp.co.zenrario.mother.ui.register.profile;

public interface RegisterUserInfoFragment_GeneratedInjector {
  void injectRegisterUserInfoFragment(RegisterUserInfoFragment registerUserInfoFragment);
}
