/*
 * Dagger factory for MotherAppPreferences, built from an Android Context provider. get() resolves
 * the context and newInstance constructs the preferences object with it.
 */
package jp.co.zenrario.mother.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotherAppPreferences_Factory implements Factory<MotherAppPreferences> {
  private final Provider<Context> contextProvider;

  public MotherAppPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MotherAppPreferences get() {
    // Each call builds a new preferences object from the Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static MotherAppPreferences_Factory create(Provider<Context> contextProvider) {
    return new MotherAppPreferences_Factory(contextProvider);
  }

  public static MotherAppPreferences newInstance(Context context) {
    return new MotherAppPreferences(context);
  }
}
