/*
 * Holds the app-wide Hilt component and injects the application in onCreate before Application's
 * own onCreate runs. The manager is built with the instance, but the supplier that builds the
 * Dagger component, bound to this application as its context, runs only when the component is
 * first read.
 */
package jp.co.zenrario.mother;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MotherApplication (@HiltAndroidApp). It builds the singleton component and injects
 * the application before its own onCreate runs.
 */
public abstract class Hilt_MotherApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMotherApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MotherApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so fields are set before super.onCreate returns to a subclass's own
    // onCreate code.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((MotherApplication_GeneratedInjector) generatedComponent()).injectMotherApplication(UnsafeCasts.<MotherApplication>unsafeCast(this));
    }
  }
}
