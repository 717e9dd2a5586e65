/*
 * Supplies RegisterUserGoalViewModel instances to Dagger. get asks the provider for a
 * UserInfoRepository and passes it to newInstance, which calls the constructor. create only wraps
 * a provider, so no repository is fetched until get runs.
 */
package jp.co.zenrario.mother.ui.register.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.UserInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterUserGoalViewModel_Factory implements Factory<RegisterUserGoalViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RegisterUserGoalViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public RegisterUserGoalViewModel get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static RegisterUserGoalViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RegisterUserGoalViewModel_Factory(userInfoRepositoryProvider);
  }

  public static RegisterUserGoalViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new RegisterUserGoalViewModel(userInfoRepository);
  }
}
