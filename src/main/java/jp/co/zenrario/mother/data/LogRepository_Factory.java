/*
 * Dagger factory for LogRepository, built from a FirebaseStorage and a FirebaseAuth. get()
 * resolves both stored providers, storage first, and forwards them to newInstance. create only
 * records the providers, so neither dependency is fetched until get() runs.
 */
package jp.co.zenrario.mother.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseAuth> authProvider;

  public LogRepository_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseAuth> authProvider) {
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
  }

  @Override
  public LogRepository get() {
    // A new LogRepository is made per call. Sharing of the storage or auth objects depends on the
    // providers.
    return newInstance(storageProvider.get(), authProvider.get());
  }

  public static LogRepository_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseAuth> authProvider) {
    return new LogRepository_Factory(storageProvider, authProvider);
  }

  public static LogRepository newInstance(FirebaseStorage storage, FirebaseAuth auth) {
    // The constructor takes storage before auth, matching the provider order.
    return new LogRepository(storage, auth);
  }
}
