/*
 * Declares the method through which the component performs member injection on a GiftFragment.
 */
package jp.co.zenrario.mother.ui.gift;

public interface GiftFragment_GeneratedInjector {
  void injectGiftFragment(GiftFragment giftFragment);
}
