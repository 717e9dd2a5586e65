/*
 * Exposes only the two global actions for the goal-value dialog, a progress dialog and a web
 * dialog that takes a title and a URL. Each one delegates to NavGraphBottomDirections, so callers
 * get the same directions as when they call it directly.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.zenrario.mother.NavGraphBottomDirections;

public class MeasureActivitySettingGoalValueDialogFragmentDirections {
  private MeasureActivitySettingGoalValueDialogFragmentDirections() {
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
