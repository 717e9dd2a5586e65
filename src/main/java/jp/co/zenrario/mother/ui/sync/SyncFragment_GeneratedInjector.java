package jp.co.zenrario.mother.ui.sync;

/**
 * Hilt entry point that injects members into SyncFragment.
 */
public interface SyncFragment_GeneratedInjector {
  void injectSyncFragment(SyncFragment syncFragment);
}
