/*
 * Hands FirebaseAuth out through Dagger's Factory interface. get() defers to the static method,
 * which asks DataModule.INSTANCE for the object and throws instead of returning null.
 */
package jp.co.zenrario.mother.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static DataModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideFirebaseAuth());
  }

  /**
   * create() returns this one shared factory, built the first time this holder class is loaded.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideFirebaseAuthFactory INSTANCE = new DataModule_ProvideFirebaseAuthFactory();
  }
}
