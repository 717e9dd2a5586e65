/*
 * A Dagger interface through which the dialog fragment gets its dependencies: a component
 * implements it and calls the single method to fill the fragment's injected fields.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivitySettingGoalDialogFragment_GeneratedInjector {
  /**
  Injects dependencies into {@link MeasureActivitySettingGoalDialogFragment}
  */
  void injectMeasureActivitySettingGoalDialogFragment(MeasureActivitySettingGoalDialogFragment measureActivitySettingGoalDialogFragment);
}
