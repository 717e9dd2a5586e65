/*
 * Declares the one method through which a component injects a ProgressDialogFragment.
 */
package jp.co.zenrario.mother.ui.common;

public interface ProgressDialogFragment_GeneratedInjector {
  void injectProgressDialogFragment(ProgressDialogFragment progressDialogFragment);
}
