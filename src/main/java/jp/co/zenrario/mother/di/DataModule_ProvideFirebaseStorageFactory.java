/*
 * Supplies the FirebaseStorage that DataModule provides as a Dagger Factory. Both get() and the
 * static provideFirebaseStorage() call DataModule.INSTANCE.provideFirebaseStorage() and throw if
 * it returns null, and create() hands out one shared factory.
 */
package jp.co.zenrario.mother.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage();
  }

  public static DataModule_ProvideFirebaseStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each call asks DataModule again.
   */
  public static FirebaseStorage provideFirebaseStorage() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideFirebaseStorage());
  }

  /**
   * The JVM builds INSTANCE the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideFirebaseStorageFactory INSTANCE = new DataModule_ProvideFirebaseStorageFactory();
  }
}
