/*
 * Declares the single hook that supplies dependencies to an EditAccountFragment instance.
 */
package jp.co.zenrario.mother.ui.my.account;

public interface EditAccountFragment_GeneratedInjector {
  void injectEditAccountFragment(EditAccountFragment editAccountFragment);
}
