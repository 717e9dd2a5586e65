/*
 * Fills the repository field of a MotherFirebaseMessagingService. injectMembers reads the provider
 * each time and writes the result straight into the field, so that field has to be visible to this
 * package. The static injectRepository lets a caller set the field with a repository it already
 * holds.
 */
package jp.co.zenrario.mother.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class MotherFirebaseMessagingService_MembersInjector implements MembersInjector<MotherFirebaseMessagingService> {
  private final Provider<MotherRepository> repositoryProvider;

  public MotherFirebaseMessagingService_MembersInjector(
      Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MotherFirebaseMessagingService> create(
      Provider<MotherRepository> repositoryProvider) {
    return new MotherFirebaseMessagingService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MotherFirebaseMessagingService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MotherFirebaseMessagingService instance,
      MotherRepository repository) {
    instance.repository = repository;
  }
}
