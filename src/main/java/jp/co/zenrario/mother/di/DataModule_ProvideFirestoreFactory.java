/*
 * Hands FirebaseFirestore out through Dagger's Factory interface. get() defers to the static
 * method, which asks DataModule.INSTANCE for the object and throws instead of returning null.
 */
package jp.co.zenrario.mother.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirestore();
  }

  public static DataModule_ProvideFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirestore() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideFirestore());
  }

  /**
   * create() returns this one shared factory, built the first time this holder class is loaded.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideFirestoreFactory INSTANCE = new DataModule_ProvideFirestoreFactory();
  }
}
