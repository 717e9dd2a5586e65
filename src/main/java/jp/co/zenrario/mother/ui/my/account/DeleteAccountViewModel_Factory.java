/*
 * Supplies DeleteAccountViewModel to Dagger. get() asks the MotherRepository provider for a value
 * and passes it to newInstance, which calls the constructor directly. create only stores the
 * provider, so nothing is resolved before get() runs.
 */
package jp.co.zenrario.mother.ui.my.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<MotherRepository> motherRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<MotherRepository> motherRepositoryProvider) {
    this.motherRepositoryProvider = motherRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call builds a new view model.
    return newInstance(motherRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<MotherRepository> motherRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(motherRepositoryProvider);
  }

  public static DeleteAccountViewModel newInstance(MotherRepository motherRepository) {
    return new DeleteAccountViewModel(motherRepository);
  }
}
