package jp.co.zenrario.mother.ui.register.profile;

public interface RegisterImageNameFragment_GeneratedInjector {
  /**
   * Entry point through which RegisterImageNameFragment receives its injected dependencies.
   */
  void injectRegisterImageNameFragment(RegisterImageNameFragment registerImageNameFragment);
}
