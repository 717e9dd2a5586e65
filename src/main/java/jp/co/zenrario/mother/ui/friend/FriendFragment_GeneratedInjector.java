/*
 * Declares the single method through which a component supplies a FriendFragment's dependencies.
 */
package jp.co.zenrario.mother.ui.friend;

public interface FriendFragment_GeneratedInjector {
  void injectFriendFragment(FriendFragment friendFragment);
}
