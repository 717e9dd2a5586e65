/*
 * Dagger factory for UserInfoRepository, built from a Mother instance and FirebaseStorage. get()
 * resolves both stored providers, Mother first, and hands them to newInstance, which calls the
 * constructor. create only captures the providers, so resolution waits until get().
 */
package jp.co.zenrario.mother.data;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.sdk.Mother;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<Mother> motherProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public UserInfoRepository_Factory(Provider<Mother> motherProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.motherProvider = motherProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public UserInfoRepository get() {
    // A new repository on each call. Whether the Mother and storage objects are shared depends on
    // the providers' scoping.
    return newInstance(motherProvider.get(), firebaseStorageProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<Mother> motherProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new UserInfoRepository_Factory(motherProvider, firebaseStorageProvider);
  }

  public static UserInfoRepository newInstance(Mother mother, FirebaseStorage firebaseStorage) {
    // Arguments are passed positionally, Mother then storage, to match the constructor.
    return new UserInfoRepository(mother, firebaseStorage);
  }
}
