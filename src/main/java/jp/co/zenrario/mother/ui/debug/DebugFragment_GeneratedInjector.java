package jp.co.zenrario.mother.ui.debug;

/**
 * The component that injects DebugFragment implements this, filling the fragment's injected members.
 */
public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
