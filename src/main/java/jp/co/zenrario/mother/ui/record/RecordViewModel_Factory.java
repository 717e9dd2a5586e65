/*
 * Builds RecordViewModel objects for Dagger. The constructor stores two providers, and each get()
 * reads one repository from each and hands both to newInstance, which calls the view model
 * constructor directly.
 */
package jp.co.zenrario.mother.ui.record;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RecordViewModel_Factory(Provider<MotherRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public RecordViewModel get() {
    // Both providers are read on every call rather than once in the constructor, and newInstance
    // always uses new, so each get() returns a distinct view model.
    return newInstance(repositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<MotherRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RecordViewModel_Factory(repositoryProvider, userInfoRepositoryProvider);
  }

  // Static so that generated component code can build the view model from instances it already
  // holds, without going through providers.
  public static RecordViewModel newInstance(MotherRepository repository,
      UserInfoRepository userInfoRepository) {
    return new RecordViewModel(repository, userInfoRepository);
  }
}
