/*
 * Declares one method that receives a MeasureActivityFragment for injection.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivityFragment_GeneratedInjector {
  void injectMeasureActivityFragment(MeasureActivityFragment measureActivityFragment);
}
