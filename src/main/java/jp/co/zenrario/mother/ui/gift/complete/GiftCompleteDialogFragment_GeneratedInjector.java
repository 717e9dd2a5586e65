package jp.co.zenrario.mother.ui.gift.complete;

/**
 * The component that injects GiftCompleteDialogFragment implements this, filling the fragment's injected members.
 */
public interface GiftCompleteDialogFragment_GeneratedInjector {
  void injectGiftCompleteDialogFragment(GiftCompleteDialogFragment giftCompleteDialogFragment);
}
