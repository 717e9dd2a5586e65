/*
 * A Dagger interface whose single method, called by the component, injects the start dialog
 * fragment's dependencies.
 */
package jp.co.zenrario.mother.ui.measure.activity;

public interface MeasureActivityStartDialogFragment_GeneratedInjector {
  /**
  Injects dependencies into {@link MeasureActivityStartDialogFragment}
  */
  void injectMeasureActivityStartDialogFragment(MeasureActivityStartDialogFragment measureActivityStartDialogFragment);
}
