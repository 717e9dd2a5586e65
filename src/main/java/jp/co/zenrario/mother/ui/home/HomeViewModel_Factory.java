/*
 * Dagger factory for HomeViewModel. It keeps one provider per constructor dependency, and on each
 * get call it asks every provider for a value and passes the four results in constructor order to
 * newInstance. create is the static entry point that wires in the providers.
 */
package jp.co.zenrario.mother.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.DailyChallengeRepository;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
   private final Provider<MotherRepository> repositoryProvider;
   private final Provider<AppUserRepository> appUserRepositoryProvider;
   private final Provider<UserInfoRepository> userInfoRepositoryProvider;
   private final Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider;

   public HomeViewModel_Factory(Provider<MotherRepository> repositoryProvider, Provider<AppUserRepository> appUserRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider) {
      this.repositoryProvider = repositoryProvider;
      this.appUserRepositoryProvider = appUserRepositoryProvider;
      this.userInfoRepositoryProvider = userInfoRepositoryProvider;
      this.dailyChallengeRepositoryProvider = dailyChallengeRepositoryProvider;
   }

   public static HomeViewModel_Factory create(Provider<MotherRepository> repositoryProvider, Provider<AppUserRepository> appUserRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider) {
      return new HomeViewModel_Factory(repositoryProvider, appUserRepositoryProvider, userInfoRepositoryProvider, dailyChallengeRepositoryProvider);
   }

   /**
    * Lets callers build the view model directly from ready repositories, with no providers
    * involved; the arguments keep the constructor's order.
    */
   public static HomeViewModel newInstance(MotherRepository repository, AppUserRepository appUserRepository, UserInfoRepository userInfoRepository, DailyChallengeRepository dailyChallengeRepository) {
      return new HomeViewModel(repository, appUserRepository, userInfoRepository, dailyChallengeRepository);
   }

   @Override
   public HomeViewModel get() {
      // Each call builds a new view model, while the providers decide whether the repositories are
      // fresh or reused.
      return newInstance(this.repositoryProvider.get(), this.appUserRepositoryProvider.get(), this.userInfoRepositoryProvider.get(), this.dailyChallengeRepositoryProvider.get());
   }
}
