/*
 * Lists the navigation actions available from the start dialog. One action leads to the activity
 * progress screen without arguments. Two global actions, progress and web dialogs, are forwarded
 * unchanged to NavGraphBottomDirections.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class MeasureActivityStartDialogFragmentDirections {
  private MeasureActivityStartDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeasureActivityStartDialogFragmentToMeasureActivityProgressFragment(
      ) {
    // ActionOnlyNavDirections carries only the id and gives an empty argument Bundle, which fits a
    // destination that takes no arguments.
    return new ActionOnlyNavDirections(R.id.action_MeasureActivityStartDialogFragment_to_MeasureActivityProgressFragment);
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
