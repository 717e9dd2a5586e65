/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in a nested holder class, and both get and the static provide return the view model's key after
 * a non-null check.
 */
package jp.co.zenrario.mother.ui.friend.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendRequestViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is initialized only when create first touches it, relying on the
  // JVM's class-initialization guarantee for one-time construction.
  private static final class InstanceHolder {
    private static final FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
