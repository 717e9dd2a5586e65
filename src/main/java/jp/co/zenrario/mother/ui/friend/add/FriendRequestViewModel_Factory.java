/*
 * Builds a FriendRequestViewModel for the Dagger graph. The constructor keeps a Provider for the
 * repository, and each get() asks it for a repository and passes it to newInstance, which calls
 * the view model constructor. The static create wraps a provider in a new factory.
 */
package jp.co.zenrario.mother.ui.friend.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.FriendRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendRequestViewModel_Factory implements Factory<FriendRequestViewModel> {
  private final Provider<FriendRepository> repositoryProvider;

  public FriendRequestViewModel_Factory(Provider<FriendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendRequestViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how FriendRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FriendRequestViewModel_Factory create(
      Provider<FriendRepository> repositoryProvider) {
    return new FriendRequestViewModel_Factory(repositoryProvider);
  }

  public static FriendRequestViewModel newInstance(FriendRepository repository) {
    return new FriendRequestViewModel(repository);
  }
}
