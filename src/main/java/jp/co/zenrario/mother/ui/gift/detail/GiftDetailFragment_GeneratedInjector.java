package jp.co.zenrario.mother.ui.gift.detail;

/**
 * The component that injects GiftDetailFragment implements this, filling the fragment's injected members.
 */
public interface GiftDetailFragment_GeneratedInjector {
  void injectGiftDetailFragment(GiftDetailFragment giftDetailFragment);
}
