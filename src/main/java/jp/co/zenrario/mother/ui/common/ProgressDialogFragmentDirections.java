/*
 * Gives ProgressDialogFragment access to the global navigation actions by forwarding each call to
 * NavGraphBottomDirections. The private constructor keeps the class from being instantiated.
 */
package jp.co.zenrario.mother.ui.common;

import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;

public class ProgressDialogFragmentDirections {
  private ProgressDialogFragmentDirections() {
  }

  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(String title,
      String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }
}
