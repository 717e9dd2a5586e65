/*
 * Dagger factory for GiftRepository, built from a single MotherAppApiService provider. get()
 * resolves it, and newInstance calls the constructor.
 */
package jp.co.zenrario.mother.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftRepository_Factory implements Factory<GiftRepository> {
  private final Provider<MotherAppApiService> apiProvider;

  public GiftRepository_Factory(Provider<MotherAppApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GiftRepository get() {
    // Each call yields a new GiftRepository around the provider's current service value.
    return newInstance(apiProvider.get());
  }

  public static GiftRepository_Factory create(Provider<MotherAppApiService> apiProvider) {
    return new GiftRepository_Factory(apiProvider);
  }

  public static GiftRepository newInstance(MotherAppApiService api) {
    return new GiftRepository(api);
  }
}
