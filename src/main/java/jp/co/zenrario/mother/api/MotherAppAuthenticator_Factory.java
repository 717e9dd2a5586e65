/*
 * Dagger factory for MotherAppAuthenticator, built from a FirebaseAuth and a MotherAppPreferences.
 * get() asks both stored providers for a value and forwards them to newInstance, which calls the
 * constructor. create is the static entry that stores the two providers.
 */
package jp.co.zenrario.mother.api;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherAppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotherAppAuthenticator_Factory implements Factory<MotherAppAuthenticator> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<MotherAppPreferences> preferencesProvider;

  public MotherAppAuthenticator_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MotherAppPreferences> preferencesProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MotherAppAuthenticator get() {
    // Each call produces a new authenticator. Any sharing of its dependencies comes only from how
    // the providers are scoped.
    return newInstance(firebaseAuthProvider.get(), preferencesProvider.get());
  }

  public static MotherAppAuthenticator_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MotherAppPreferences> preferencesProvider) {
    return new MotherAppAuthenticator_Factory(firebaseAuthProvider, preferencesProvider);
  }

  public static MotherAppAuthenticator newInstance(FirebaseAuth firebaseAuth,
      MotherAppPreferences preferences) {
    // The argument order must match the constructor: auth first, then preferences.
    return new MotherAppAuthenticator(firebaseAuth, preferences);
  }
}
