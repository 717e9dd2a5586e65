/*
 * Declares the single method through which the injector fills the fields of a LinkFragment.
 */
package jp.co.zenrario.mother.ui.my.link;

public interface LinkFragment_GeneratedInjector {
  void injectLinkFragment(LinkFragment linkFragment);
}
