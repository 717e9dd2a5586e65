/*
 * Hilt modules for HomeViewModel. KeyModule adds the class name to a set of strings, and
 * BindsModule maps that same string to the injected HomeViewModel as a ViewModel.
 */
package jp.co.zenrario.mother.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
   private HomeViewModel_HiltModules() {
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoSet
      public static String provide() {
         // This string must match the StringKey on binds below, since both name the same view
         // model.
         return "jp.co.zenrario.mother.ui.home.HomeViewModel";
      }
   }

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey("jp.co.zenrario.mother.ui.home.HomeViewModel")
      public abstract ViewModel binds(HomeViewModel viewModel);
   }
}
