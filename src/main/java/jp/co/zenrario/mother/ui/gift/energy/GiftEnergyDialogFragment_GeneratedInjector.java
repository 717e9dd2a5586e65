package jp.co.zenrario.mother.ui.gift.energy;

/**
 * The component that injects GiftEnergyDialogFragment implements this, filling the fragment's injected members.
 */
public interface GiftEnergyDialogFragment_GeneratedInjector {
  void injectGiftEnergyDialogFragment(GiftEnergyDialogFragment giftEnergyDialogFragment);
}
