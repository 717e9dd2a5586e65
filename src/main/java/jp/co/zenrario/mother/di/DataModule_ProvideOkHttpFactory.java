/*
 * Builds the OkHttpClient by handing an ApiRequestInterceptor and a MotherAppAuthenticator to
 * DataModule.INSTANCE. The constructor only stores the providers and get() reads them, so neither
 * object is obtained until a client is asked for.
 */
package jp.co.zenrario.mother.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.ApiRequestInterceptor;
import jp.co.zenrario.mother.api.MotherAppAuthenticator;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  private final Provider<MotherAppAuthenticator> authenticatorProvider;

  public DataModule_ProvideOkHttpFactory(
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<MotherAppAuthenticator> authenticatorProvider) {
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, the interceptor first and then the authenticator. How
    // the two are attached to the client is decided inside the module.
    return provideOkHttp(apiRequestInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static DataModule_ProvideOkHttpFactory create(
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<MotherAppAuthenticator> authenticatorProvider) {
    return new DataModule_ProvideOkHttpFactory(apiRequestInterceptorProvider, authenticatorProvider);
  }

  /**
   * Throws if the module returns null rather than passing null on.
   */
  public static OkHttpClient provideOkHttp(ApiRequestInterceptor apiRequestInterceptor,
      MotherAppAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOkHttp(apiRequestInterceptor, authenticator));
  }
}
