/*
 * Dagger factory for AppUserRepository, built from Firestore, FirebaseAuth and MotherAppApiService
 * providers. get() resolves all three providers, in field order, and hands the results to
 * newInstance, which calls the constructor directly. create only stores the providers, so nothing
 * is resolved until get() is called.
 */
package jp.co.zenrario.mother.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUserRepository_Factory implements Factory<AppUserRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<MotherAppApiService> appApiServiceProvider;

  public AppUserRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<MotherAppApiService> appApiServiceProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public AppUserRepository get() {
    // Every call resolves each provider again and returns a new repository.
    return newInstance(firestoreProvider.get(), authProvider.get(), appApiServiceProvider.get());
  }

  public static AppUserRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<MotherAppApiService> appApiServiceProvider) {
    return new AppUserRepository_Factory(firestoreProvider, authProvider, appApiServiceProvider);
  }

  public static AppUserRepository newInstance(FirebaseFirestore firestore, FirebaseAuth auth,
      MotherAppApiService appApiService) {
    // Values are passed positionally: firestore, then auth, then the API service.
    return new AppUserRepository(firestore, auth, appApiService);
  }
}
