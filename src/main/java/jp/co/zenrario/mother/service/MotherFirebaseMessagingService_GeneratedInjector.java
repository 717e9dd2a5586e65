/*
 * Declares the one method through which a component injects a MotherFirebaseMessagingService.
 */
package jp.co.zenrario.mother.service;

public interface MotherFirebaseMessagingService_GeneratedInjector {
  void injectMotherFirebaseMessagingService(
      MotherFirebaseMessagingService motherFirebaseMessagingService);
}
