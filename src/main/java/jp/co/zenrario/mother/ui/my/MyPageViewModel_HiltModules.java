/*
 * Registers MyPageViewModel with Dagger multibindings. BindsModule adds it to a String-keyed map
 * of ViewModel, and KeyModule adds the same class-name string to a set of keys.
 */
package jp.co.zenrario.mother.ui.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPageViewModel_HiltModules {
  private MyPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, since both refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.my.MyPageViewModel")
    public abstract ViewModel binds(MyPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.co.zenrario.mother.ui.my.MyPageViewModel";
    }
  }
}
