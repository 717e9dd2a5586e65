/*
 * Declares one method that receives a MeasureActivityProgressDialogFragment instance for
 * injection.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivityProgressDialogFragment_GeneratedInjector {
  void injectMeasureActivityProgressDialogFragment(
      MeasureActivityProgressDialogFragment measureActivityProgressDialogFragment);
}
