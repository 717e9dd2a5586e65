/*
 * Dagger factory for MotherRepository, which needs five dependencies: the API service, app
 * preferences, FirebaseAuth, Mother and Firestore. get() resolves all five providers in field
 * order and passes them to newInstance, which calls the constructor positionally. create simply
 * stores the providers.
 */
package jp.co.zenrario.mother.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;
import jp.co.zenrario.mother.sdk.Mother;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotherRepository_Factory implements Factory<MotherRepository> {
  private final Provider<MotherAppApiService> apiProvider;

  // Named dataStore but supplies MotherAppPreferences, which the constructor receives as its
  // second argument.
  private final Provider<MotherAppPreferences> dataStoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Mother> motherProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public MotherRepository_Factory(Provider<MotherAppApiService> apiProvider,
      Provider<MotherAppPreferences> dataStoreProvider, Provider<FirebaseAuth> authProvider,
      Provider<Mother> motherProvider, Provider<FirebaseFirestore> firestoreProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.authProvider = authProvider;
    this.motherProvider = motherProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public MotherRepository get() {
    // Resolves all five providers on every call and returns a new repository each time.
    return newInstance(apiProvider.get(), dataStoreProvider.get(), authProvider.get(), motherProvider.get(), firestoreProvider.get());
  }

  public static MotherRepository_Factory create(Provider<MotherAppApiService> apiProvider,
      Provider<MotherAppPreferences> dataStoreProvider, Provider<FirebaseAuth> authProvider,
      Provider<Mother> motherProvider, Provider<FirebaseFirestore> firestoreProvider) {
    return new MotherRepository_Factory(apiProvider, dataStoreProvider, authProvider, motherProvider, firestoreProvider);
  }

  public static MotherRepository newInstance(MotherAppApiService api,
      MotherAppPreferences dataStore, FirebaseAuth auth, Mother mother,
      FirebaseFirestore firestore) {
    // The order here must match the constructor exactly: api, preferences, auth, mother,
    // firestore.
    return new MotherRepository(api, dataStore, auth, mother, firestore);
  }
}
