package jp.co.zenrario.mother.ui.friend;

/**
 * The component that injects FriendDetailDialogFragment implements this, filling the fragment's injected members.
 */
public interface FriendDetailDialogFragment_GeneratedInjector {
  void injectFriendDetailDialogFragment(FriendDetailDialogFragment friendDetailDialogFragment);
}
