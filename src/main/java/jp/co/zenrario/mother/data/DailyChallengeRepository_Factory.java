/*
 * Dagger factory for DailyChallengeRepository, whose only dependency is MotherAppApiService. get()
 * resolves the stored provider and passes the service to newInstance, which builds the repository.
 */
package jp.co.zenrario.mother.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyChallengeRepository_Factory implements Factory<DailyChallengeRepository> {
  private final Provider<MotherAppApiService> apiProvider;

  public DailyChallengeRepository_Factory(Provider<MotherAppApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DailyChallengeRepository get() {
    // Creates a new repository on each call. The API service instance is whatever the provider
    // returns.
    return newInstance(apiProvider.get());
  }

  public static DailyChallengeRepository_Factory create(
      Provider<MotherAppApiService> apiProvider) {
    return new DailyChallengeRepository_Factory(apiProvider);
  }

  public static DailyChallengeRepository newInstance(MotherAppApiService api) {
    return new DailyChallengeRepository(api);
  }
}
