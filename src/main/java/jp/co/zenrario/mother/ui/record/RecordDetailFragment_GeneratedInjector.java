/*
 * Declares one method that injects dependencies into a RecordDetailFragment.
 */
package jp.co.zenrario.mother.ui.record;

public interface RecordDetailFragment_GeneratedInjector {
  void injectRecordDetailFragment(RecordDetailFragment recordDetailFragment);
}
