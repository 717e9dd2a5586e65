/*
 * A Dagger interface whose single method, called by the implementing component, fills the injected
 * fields of the goal-value dialog fragment.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivitySettingGoalValueDialogFragment_GeneratedInjector {
  /**
  Injects dependencies into {@link MeasureActivitySettingGoalValueDialogFragment}
  */
  void injectMeasureActivitySettingGoalValueDialogFragment(MeasureActivitySettingGoalValueDialogFragment measureActivitySettingGoalValueDialogFragment);
}
