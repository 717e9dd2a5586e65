/*
 * Builds DailyChallengeListViewModel instances for Dagger. The factory holds a Provider of
 * DailyChallengeRepository, and each get call asks that provider for a repository and hands it to
 * newInstance, which calls the view model constructor.
 */
package jp.co.zenrario.mother.ui.home.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.DailyChallengeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyChallengeListViewModel_Factory implements Factory<DailyChallengeListViewModel> {
  private final Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider;

  public DailyChallengeListViewModel_Factory(
      Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider) {
    this.dailyChallengeRepositoryProvider = dailyChallengeRepositoryProvider;
  }

  @Override
  public DailyChallengeListViewModel get() {
    // Asks the provider again on every call, so whether callers share one repository is decided by
    // the provider, not by this factory.
    return newInstance(dailyChallengeRepositoryProvider.get());
  }

  public static DailyChallengeListViewModel_Factory create(
      Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider) {
    return new DailyChallengeListViewModel_Factory(dailyChallengeRepositoryProvider);
  }

  public static DailyChallengeListViewModel newInstance(
      DailyChallengeRepository dailyChallengeRepository) {
    return new DailyChallengeListViewModel(dailyChallengeRepository);
  }
}
