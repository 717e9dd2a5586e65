/*
 * Provides a WriteLogThread by giving a Context to the held MainModule instance. Each get() reads
 * the Context provider and calls the module again. Whether one thread object is shared therefore
 * depends on the module or the scope around this factory, not on this class.
 */
package jp.co.zenrario.mother.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.zenrario.mother.util.WriteLogThread;

public final class MainModule_ProvideWriteLogThreadFactory implements Factory<WriteLogThread> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideWriteLogThreadFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WriteLogThread get() {
    return provideWriteLogThread(module, contextProvider.get());
  }

  public static MainModule_ProvideWriteLogThreadFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideWriteLogThreadFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws rather than being returned.
   */
  public static WriteLogThread provideWriteLogThread(MainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteLogThread(context));
  }
}
