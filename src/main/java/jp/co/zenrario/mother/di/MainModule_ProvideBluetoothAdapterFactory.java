/*
 * Provides a BluetoothAdapter by passing a Context to the held MainModule instance. The Context
 * provider is read on each get(). The module must not return null, because
 * checkNotNullFromProvides throws rather than handing null on.
 */
package jp.co.zenrario.mother.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideBluetoothAdapterFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(module, contextProvider.get());
  }

  public static MainModule_ProvideBluetoothAdapterFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideBluetoothAdapterFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already have the module and a Context.
   */
  public static BluetoothAdapter provideBluetoothAdapter(MainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothAdapter(context));
  }
}
