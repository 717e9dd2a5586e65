package jp.co.zenrario.mother.ui.gift.purchase;

/**
 * The component that injects GiftPurchaseDialogFragment implements this, filling the fragment's injected members.
 */
public interface GiftPurchaseDialogFragment_GeneratedInjector {
  void injectGiftPurchaseDialogFragment(GiftPurchaseDialogFragment giftPurchaseDialogFragment);
}
