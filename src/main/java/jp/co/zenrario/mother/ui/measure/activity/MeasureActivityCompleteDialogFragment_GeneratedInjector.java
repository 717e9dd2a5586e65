/*
 * Declares one method that receives a MeasureActivityCompleteDialogFragment instance for
 * injection.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivityCompleteDialogFragment_GeneratedInjector {
  void injectMeasureActivityCompleteDialogFragment(
      MeasureActivityCompleteDialogFragment measureActivityCompleteDialogFragment);
}
