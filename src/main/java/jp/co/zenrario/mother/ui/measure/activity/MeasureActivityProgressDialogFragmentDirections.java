/*
 * Lists the navigation actions from MeasureActivityProgressDialogFragment: one action without
 * arguments to the completion dialog, plus the two global actions. The global actions forward to
 * NavGraphBottomDirections, so their results match the graph-level factories.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class MeasureActivityProgressDialogFragmentDirections {
  private MeasureActivityProgressDialogFragmentDirections() {
  }

  /**
   * Wraps only the action id, so the completion dialog is opened with no arguments.
   */
  @NonNull
  public static NavDirections actionMeasureActivityProgressDialogFragmentToMeasureActivityCompleteDialogFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_MeasureActivityProgressDialogFragment_to_MeasureActivityCompleteDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  /**
   * Passes title and url through unchanged; both are marked non-null.
   */
  @NonNull
  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }
}
