/*
 * Builds OtaViewModel instances for Dagger. get asks the provider for a MotherRepository on every
 * call and passes it to newInstance, so each get returns a new view model. create and newInstance
 * let callers build the factory, or the view model itself, without going through get.
 */
package jp.co.zenrario.mother.ui.ota;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

/**
 * A creation functor for instances of {@link OtaViewModel}.
 */
public final class OtaViewModel_Factory implements Factory<OtaViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  public OtaViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OtaViewModel_Factory create(Provider<MotherRepository> repositoryProvider) {
    return new OtaViewModel_Factory(repositoryProvider);
  }

  public static OtaViewModel newInstance(MotherRepository repository) {
    return new OtaViewModel(repository);
  }
}
