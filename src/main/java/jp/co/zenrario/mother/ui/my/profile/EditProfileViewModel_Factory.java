/*
 * Builds EditProfileViewModel instances for the injector. It holds one provider per repository.
 * get draws a user-info, mother and app-user repository in that order and passes them to
 * newInstance, which calls the constructor with the same order. create only wraps the providers.
 * newInstance is for callers that already hold the three repositories.
 */
package jp.co.zenrario.mother.ui.my.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Providers are stored without calling get, so no repository is obtained until a view model is
   * requested.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<MotherRepository> motherRepositoryProvider;

  private final Provider<AppUserRepository> appUserRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MotherRepository> motherRepositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.motherRepositoryProvider = motherRepositoryProvider;
    this.appUserRepositoryProvider = appUserRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Calls get on each provider every time, so each new view model receives what the providers
    // return at that moment; the three parameter types differ, so the arguments cannot be swapped
    // by mistake.
    return newInstance(userInfoRepositoryProvider.get(), motherRepositoryProvider.get(), appUserRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MotherRepository> motherRepositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider) {
    return new EditProfileViewModel_Factory(userInfoRepositoryProvider, motherRepositoryProvider, appUserRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(UserInfoRepository userInfoRepository,
      MotherRepository motherRepository, AppUserRepository appUserRepository) {
    return new EditProfileViewModel(userInfoRepository, motherRepository, appUserRepository);
  }
}
