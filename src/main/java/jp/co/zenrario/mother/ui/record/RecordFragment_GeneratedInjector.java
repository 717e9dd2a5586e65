/*
 * Declares one method that injects dependencies into a RecordFragment.
 */
package jp.co.zenrario.mother.ui.record;

public interface RecordFragment_GeneratedInjector {
  void injectRecordFragment(RecordFragment recordFragment);
}
