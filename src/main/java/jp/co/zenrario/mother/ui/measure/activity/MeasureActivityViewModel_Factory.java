/*
 * A Dagger factory that builds MeasureActivityViewModel from a repository. get asks the provider
 * for a repository on every call and builds a new view model each time, so the provider decides
 * whether the repository is shared. newInstance builds one directly from a repository that is
 * already at hand.
 */
package jp.co.zenrario.mother.ui.measure.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasureActivityViewModel_Factory implements Factory<MeasureActivityViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  public MeasureActivityViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeasureActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MeasureActivityViewModel_Factory create(
      Provider<MotherRepository> repositoryProvider) {
    return new MeasureActivityViewModel_Factory(repositoryProvider);
  }

  public static MeasureActivityViewModel newInstance(MotherRepository repository) {
    return new MeasureActivityViewModel(repository);
  }
}
