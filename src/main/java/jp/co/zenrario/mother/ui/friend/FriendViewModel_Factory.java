/*
 * A Dagger factory that builds a FriendViewModel from a FriendRepository taken from its provider.
 * Each call to get asks the provider again and constructs a new view model. newInstance lets
 * callers skip the provider and pass a repository directly.
 */
package jp.co.zenrario.mother.ui.friend;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.FriendRepository;

public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  private final Provider<FriendRepository> repositoryProvider;

  public FriendViewModel_Factory(Provider<FriendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FriendViewModel_Factory create(Provider<FriendRepository> repositoryProvider) {
    return new FriendViewModel_Factory(repositoryProvider);
  }

  public static FriendViewModel newInstance(FriendRepository repository) {
    return new FriendViewModel(repository);
  }
}
