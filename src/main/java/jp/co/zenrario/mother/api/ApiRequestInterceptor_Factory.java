/*
 * Dagger factory for ApiRequestInterceptor. It keeps providers for FirebaseAuth and
 * MotherAppPreferences, and each get() pulls one value from each provider and passes them to
 * newInstance. create wraps a pair of providers, while newInstance builds directly from concrete
 * values.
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
public final class ApiRequestInterceptor_Factory implements Factory<ApiRequestInterceptor> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<MotherAppPreferences> appPreferencesProvider;

  public ApiRequestInterceptor_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MotherAppPreferences> appPreferencesProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // Builds a new interceptor on every call. Whether the FirebaseAuth and preferences objects are
    // shared depends on the providers passed in.
    return newInstance(firebaseAuthProvider.get(), appPreferencesProvider.get());
  }

  public static ApiRequestInterceptor_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MotherAppPreferences> appPreferencesProvider) {
    return new ApiRequestInterceptor_Factory(firebaseAuthProvider, appPreferencesProvider);
  }

  // Arguments go to the constructor in the same order, auth then preferences.
  public static ApiRequestInterceptor newInstance(FirebaseAuth firebaseAuth,
      MotherAppPreferences appPreferences) {
    return new ApiRequestInterceptor(firebaseAuth, appPreferences);
  }
}
