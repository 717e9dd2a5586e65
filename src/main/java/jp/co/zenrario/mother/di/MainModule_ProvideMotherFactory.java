/*
 * Provides the Mother object by giving a Context to the held MainModule instance. get() reads the
 * Context provider each time and calls the module again on every call; a null result is turned
 * into an exception.
 */
package jp.co.zenrario.mother.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.zenrario.mother.sdk.Mother;

public final class MainModule_ProvideMotherFactory implements Factory<Mother> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideMotherFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Mother get() {
    return provideMother(module, contextProvider.get());
  }

  public static MainModule_ProvideMotherFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideMotherFactory(module, contextProvider);
  }

  /**
   * Used by get(), and open to callers that hold their own module and Context.
   */
  public static Mother provideMother(MainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMother(context));
  }
}
