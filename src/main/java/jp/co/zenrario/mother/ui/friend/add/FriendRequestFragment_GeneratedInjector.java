package jp.co.zenrario.mother.ui.friend.add;

/**
 * The component that injects FriendRequestFragment implements this, filling the fragment's injected members.
 */
public interface FriendRequestFragment_GeneratedInjector {
  void injectFriendRequestFragment(FriendRequestFragment friendRequestFragment);
}
