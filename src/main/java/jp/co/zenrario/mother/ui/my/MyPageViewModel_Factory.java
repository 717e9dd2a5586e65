/*
 * Builds MyPageViewModel instances for Dagger from five dependency providers. The instance method
 * get() asks each provider for a value and hands all five to newInstance, which calls the view
 * model's constructor. create only wraps the constructor, storing the providers, so no dependency
 * is resolved until get() runs. Because get() calls every provider again, each call yields a new
 * view model, with each dependency as fresh or shared as its provider makes it. Callers that
 * already hold the five dependencies can call newInstance directly and skip the providers.
 */
package jp.co.zenrario.mother.ui.my;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.LogRepository;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;
import jp.co.zenrario.mother.util.WriteLogThread;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<MotherRepository> repositoryProvider;

  private final Provider<AppUserRepository> appUserRepositoryProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<WriteLogThread> writeLogThreadProvider;

  public MyPageViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MotherRepository> repositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.writeLogThreadProvider = writeLogThreadProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Arguments are passed by position, so their order must match the newInstance parameters,
    // which in turn follow the MyPageViewModel constructor.
    return newInstance(userInfoRepositoryProvider.get(), repositoryProvider.get(), appUserRepositoryProvider.get(), logRepositoryProvider.get(), writeLogThreadProvider.get());
  }

  public static MyPageViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MotherRepository> repositoryProvider,
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    return new MyPageViewModel_Factory(userInfoRepositoryProvider, repositoryProvider, appUserRepositoryProvider, logRepositoryProvider, writeLogThreadProvider);
  }

  public static MyPageViewModel newInstance(UserInfoRepository userInfoRepository,
      MotherRepository repository, AppUserRepository appUserRepository,
      LogRepository logRepository, WriteLogThread writeLogThread) {
    return new MyPageViewModel(userInfoRepository, repository, appUserRepository, logRepository, writeLogThread);
  }
}
