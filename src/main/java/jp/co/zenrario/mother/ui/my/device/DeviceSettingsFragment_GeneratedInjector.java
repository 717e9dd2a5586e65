/*
 * Hilt's component implements this to inject dependencies into a DeviceSettingsFragment.
 */
package jp.co.zenrario.mother.ui.my.device;

public interface DeviceSettingsFragment_GeneratedInjector {
  void injectDeviceSettingsFragment(DeviceSettingsFragment deviceSettingsFragment);
}
