package jp.co.zenrario.mother.ui.friend.add;

/**
 * The component that injects FriendAddFragment implements this, filling the fragment's injected members.
 */
public interface FriendAddFragment_GeneratedInjector {
  void injectFriendAddFragment(FriendAddFragment friendAddFragment);
}
