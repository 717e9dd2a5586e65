/*
 * Declares one method that injects dependencies into an OtaDialogFragment.
 */
package jp.co.zenrario.mother.ui.ota;

public interface OtaDialogFragment_GeneratedInjector {
  void injectOtaDialogFragment(OtaDialogFragment otaDialogFragment);
}
