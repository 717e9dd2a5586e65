/*
 * Builds GiftViewModel for Dagger from two repository providers. The constructor stores the
 * providers, and get asks each one for an instance and hands both to newInstance, which calls the
 * view model constructor. The static create wraps given providers in a new factory, and
 * newInstance can also be called directly with ready repositories.
 */
package jp.co.zenrario.mother.ui.gift;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.GiftRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<AppUserRepository> appUserRepositoryProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  public GiftViewModel_Factory(Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    // The app-user repository is requested before the gift repository, in the same order as the
    // constructor parameters.
    return newInstance(appUserRepositoryProvider.get(), giftRepositoryProvider.get());
  }

  public static GiftViewModel_Factory create(
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new GiftViewModel_Factory(appUserRepositoryProvider, giftRepositoryProvider);
  }

  public static GiftViewModel newInstance(AppUserRepository appUserRepository,
      GiftRepository giftRepository) {
    return new GiftViewModel(appUserRepository, giftRepository);
  }
}
