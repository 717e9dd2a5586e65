/*
 * Registers NoticeViewModel with Hilt in two matching halves. BindsModule puts the instance into a
 * map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set of
 * strings, so the two strings must stay identical.
 */
package jp.co.zenrario.mother.ui.notice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoticeViewModel_HiltModules {
  private NoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.zenrario.mother.ui.notice.NoticeViewModel")
    public abstract ViewModel binds(NoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "jp.co.zenrario.mother.ui.notice.NoticeViewModel";
    }
  }
}
