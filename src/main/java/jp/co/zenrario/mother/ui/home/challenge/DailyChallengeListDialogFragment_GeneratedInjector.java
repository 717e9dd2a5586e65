/*
 * Declares one method that injects dependencies into a given DailyChallengeListDialogFragment.
 */
package jp.co.zenrario.mother.ui.home.challenge;

public interface DailyChallengeListDialogFragment_GeneratedInjector {
  void injectDailyChallengeListDialogFragment(
      DailyChallengeListDialogFragment dailyChallengeListDialogFragment);
}
