/*
 * Builds the MotherAppApiService by passing an OkHttpClient and a Context to DataModule.INSTANCE.
 * The constructor only stores the two providers, and get() reads them. So each get() call asks
 * both providers afresh and calls the module again; any caching is up to the providers or the
 * scope around them.
 */
package jp.co.zenrario.mother.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.MotherAppApiService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideMotherAppApiServiceFactory implements Factory<MotherAppApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideMotherAppApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MotherAppApiService get() {
    return provideMotherAppApiService(okHttpClientProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideMotherAppApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideMotherAppApiServiceFactory(okHttpClientProvider, contextProvider);
  }

  /**
   * Static route for callers that already hold both values. A null from the module throws instead
   * of being passed on.
   */
  public static MotherAppApiService provideMotherAppApiService(OkHttpClient okHttpClient,
      Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMotherAppApiService(okHttpClient, context));
  }
}
