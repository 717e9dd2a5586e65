/*
 * Creates EditAccountViewModel instances for dependency injection. get pulls a repository from the
 * stored provider on each call and passes it to newInstance, so every call yields a new view
 * model. create wraps a provider, and newInstance builds one from a repository the caller already
 * holds.
 */
package jp.co.zenrario.mother.ui.my.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<MotherRepository> motherRepositoryProvider;

  public EditAccountViewModel_Factory(Provider<MotherRepository> motherRepositoryProvider) {
    this.motherRepositoryProvider = motherRepositoryProvider;
  }

  @Override
  public EditAccountViewModel get() {
    return newInstance(motherRepositoryProvider.get());
  }

  public static EditAccountViewModel_Factory create(
      Provider<MotherRepository> motherRepositoryProvider) {
    return new EditAccountViewModel_Factory(motherRepositoryProvider);
  }

  public static EditAccountViewModel newInstance(MotherRepository motherRepository) {
    return new EditAccountViewModel(motherRepository);
  }
}
