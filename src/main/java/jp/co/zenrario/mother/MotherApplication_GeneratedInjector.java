/*
 * Declares the single hook that injects dependencies into a MotherApplication.
 */
package jp.co.zenrario.mother;

public interface MotherApplication_GeneratedInjector {
  void injectMotherApplication(MotherApplication motherApplication);
}
