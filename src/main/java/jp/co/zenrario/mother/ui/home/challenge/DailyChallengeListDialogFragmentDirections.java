/*
 * Exposes the navigation actions for the daily challenge list dialog by forwarding each call, with
 * its arguments unchanged, to the matching method of NavGraphBottomDirections.
 */
package jp.co.zenrario.mother.ui.home.challenge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;

public class DailyChallengeListDialogFragmentDirections {
  private DailyChallengeListDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  /**
   * Passes title and url through without a check, and either may be null.
   */
  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @Nullable String title, @Nullable String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }
}
