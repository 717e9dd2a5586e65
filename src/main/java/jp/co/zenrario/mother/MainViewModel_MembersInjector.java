/*
 * Sets MainViewModel's bluetoothAdapter field after construction. injectMembers takes an adapter
 * from the held provider and hands it to the static injectBluetoothAdapter, which
 * MainViewModel_Factory also calls directly with its own provider's value.
 */
package jp.co.zenrario.mother;

import android.bluetooth.BluetoothAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public MainViewModel_MembersInjector(Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new MainViewModel_MembersInjector(bluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
  }

  public static void injectBluetoothAdapter(MainViewModel instance,
      BluetoothAdapter bluetoothAdapter) {
    // Assigns the field directly, so the field must stay non-private and visible in this package;
    // the value is stored as given, null included.
    instance.bluetoothAdapter = bluetoothAdapter;
  }
}
