/*
 * Creates NoticeViewModel instances for Dagger. Each get() call asks the provider for a
 * NoticeRepository and passes it to a new view model. create() wraps a provider, and newInstance()
 * builds directly from a repository already in hand.
 */
package jp.co.zenrario.mother.ui.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.NoticeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public NoticeViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  @Override
  public NoticeViewModel get() {
    return newInstance(noticeRepositoryProvider.get());
  }

  public static NoticeViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new NoticeViewModel_Factory(noticeRepositoryProvider);
  }

  public static NoticeViewModel newInstance(NoticeRepository noticeRepository) {
    return new NoticeViewModel(noticeRepository);
  }
}
