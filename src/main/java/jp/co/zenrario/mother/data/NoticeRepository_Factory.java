/*
 * Dagger factory for NoticeRepository, built from a single MotherAppApiService provider. get()
 * resolves the provider, and newInstance wraps the service in a new repository.
 */
package jp.co.zenrario.mother.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticeRepository_Factory implements Factory<NoticeRepository> {
  private final Provider<MotherAppApiService> apiProvider;

  public NoticeRepository_Factory(Provider<MotherAppApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NoticeRepository get() {
    // Every call returns a distinct NoticeRepository instance.
    return newInstance(apiProvider.get());
  }

  public static NoticeRepository_Factory create(Provider<MotherAppApiService> apiProvider) {
    return new NoticeRepository_Factory(apiProvider);
  }

  public static NoticeRepository newInstance(MotherAppApiService api) {
    return new NoticeRepository(api);
  }
}
