/*
 * Declares one method that takes an EditUserInfoFragment, named for injecting it.
 */
package jp.co.zenrario.mother.ui.my.profile;

public interface EditUserInfoFragment_GeneratedInjector {
  void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment);
}
