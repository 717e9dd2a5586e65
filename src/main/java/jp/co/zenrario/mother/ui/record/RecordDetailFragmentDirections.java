/*
 * Forwards the two global actions available from the record detail screen to
 * NavGraphBottomDirections unchanged. The class keeps no state and cannot be instantiated. The web
 * dialog action takes title first, then url.
 */
package jp.co.zenrario.mother.ui.record;

import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;

public class RecordDetailFragmentDirections {
  private RecordDetailFragmentDirections() {
  }

  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }
}
