/*
 * Declares one method that receives a MeasureFragment for injection.
 */
package jp.co.zenrario.mother.ui.measure;

public interface MeasureFragment_GeneratedInjector {
  void injectMeasureFragment(MeasureFragment measureFragment);
}
