/*
 * Interface through which generated Hilt code injects a HomeFragment.
 */
package jp.co.zenrario.mother.ui.home;

public interface HomeFragment_GeneratedInjector {
   void injectHomeFragment(HomeFragment homeFragment);
}
