/*
 * Declares the single method through which a Hilt component injects members into a
 * DeviceRegisterInputColorDialogFragment.
 */
package jp.co.zenrario.mother.ui.register.device;

public interface DeviceRegisterInputColorDialogFragment_GeneratedInjector {
  void injectDeviceRegisterInputColorDialogFragment(
      DeviceRegisterInputColorDialogFragment deviceRegisterInputColorDialogFragment);
}
