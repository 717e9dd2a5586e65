/*
 * Declares the single method through which the injector fills the fields of an
 * EditImageNameFragment.
 */
package jp.co.zenrario.mother.ui.my.profile;

public interface EditImageNameFragment_GeneratedInjector {
  void injectEditImageNameFragment(EditImageNameFragment editImageNameFragment);
}
