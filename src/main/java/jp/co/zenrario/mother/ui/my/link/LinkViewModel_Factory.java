/*
 * Builds LinkViewModel instances for the injector. It holds a MotherRepository provider, and each
 * get call asks that provider for a repository and passes it to the constructor through
 * newInstance.
 */
package jp.co.zenrario.mother.ui.my.link;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  public LinkViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkViewModel get() {
    // Asks the provider again on every call, so each view model receives whatever instance the
    // provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LinkViewModel_Factory create(Provider<MotherRepository> repositoryProvider) {
    return new LinkViewModel_Factory(repositoryProvider);
  }

  public static LinkViewModel newInstance(MotherRepository repository) {
    return new LinkViewModel(repository);
  }
}
