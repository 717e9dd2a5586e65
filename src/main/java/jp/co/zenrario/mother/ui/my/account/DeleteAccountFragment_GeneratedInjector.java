/*
 * Declares the single method the dependency graph uses to inject fields into a
 * DeleteAccountFragment.
 */
package jp.co.zenrario.mother.ui.my.account;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
