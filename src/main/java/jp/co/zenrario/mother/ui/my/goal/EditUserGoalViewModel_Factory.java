/*
 * Creates EditUserGoalViewModel instances for Dagger from a stored UserInfoRepository provider.
 * Each get call builds a new view model, passing it the repository fetched from the provider at
 * that moment.
 */
package jp.co.zenrario.mother.ui.my.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.UserInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserGoalViewModel_Factory implements Factory<EditUserGoalViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EditUserGoalViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public EditUserGoalViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static EditUserGoalViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EditUserGoalViewModel_Factory(userInfoRepositoryProvider);
  }

  // Lets a caller pass a repository directly, without going through a provider.
  public static EditUserGoalViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new EditUserGoalViewModel(userInfoRepository);
  }
}
