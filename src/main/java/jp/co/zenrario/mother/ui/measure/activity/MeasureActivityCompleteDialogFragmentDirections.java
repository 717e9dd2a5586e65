/*
 * Exposes only the two global actions for MeasureActivityCompleteDialogFragment. Each one forwards
 * to NavGraphBottomDirections, so the returned directions match the graph-level ones, and the web
 * action passes its non-null title and url through unchanged.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;

public class MeasureActivityCompleteDialogFragmentDirections {
  private MeasureActivityCompleteDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }
}
