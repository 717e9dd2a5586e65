/*
 * Hilt's component implements this to inject dependencies into an EditEmailFragment.
 */
package jp.co.zenrario.mother.ui.my.account.email;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
