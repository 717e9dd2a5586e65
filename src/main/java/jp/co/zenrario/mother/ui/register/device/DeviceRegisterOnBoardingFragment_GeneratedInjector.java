/*
 * Declares the single method through which a Hilt component injects members into a
 * DeviceRegisterOnBoardingFragment.
 */
package jp.co.zenrario.mother.ui.register.device;

public interface DeviceRegisterOnBoardingFragment_GeneratedInjector {
  void injectDeviceRegisterOnBoardingFragment(
      DeviceRegisterOnBoardingFragment deviceRegisterOnBoardingFragment);
}
