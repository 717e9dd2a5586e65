/*
 * Dagger Factory that builds an EditEmailViewModel from a MotherRepository provider. get resolves
 * the provider, and newInstance calls the constructor directly.
 */
package jp.co.zenrario.mother.ui.my.account.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Queried on every get call; whether the repository is shared depends on the provider's scope.
   */
  private final Provider<MotherRepository> repositoryProvider;

  public EditEmailViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Each call constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<MotherRepository> repositoryProvider) {
    return new EditEmailViewModel_Factory(repositoryProvider);
  }

  /**
   * Used by get, and callable directly when a repository is already at hand.
   */
  public static EditEmailViewModel newInstance(MotherRepository repository) {
    return new EditEmailViewModel(repository);
  }
}
