/*
 * Base Application that builds the Hilt singleton component through ApplicationComponentManager
 * and injects UULAApp once in onCreate, before BaseUULAApp's own onCreate runs. AppStartMetrics.c
 * and AppStartMetrics.d are called at the very start and the very end of onCreate.
 */
package com.prinelix.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class Hilt_UULAApp extends BaseUULAApp implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds SingletonCImpl around an ApplicationContextModule that wraps this
   * application, and the manager calls it when generatedComponent() is first requested.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        ApplicationContextModule module = new ApplicationContextModule(Hilt_UULAApp.this);
        return new DaggerUULAApp_HiltComponents_SingletonC.SingletonCImpl(module);
      }
    });

  /**
   * Guards against injecting twice if onCreate runs again on the same instance.
   */
  public boolean injected = false;

  @Override
  public void onCreate() {
    AppStartMetrics.c(this);
    if (!injected) {
      injected = true;
      ((UULAApp_GeneratedInjector) componentManager.generatedComponent()).inject((UULAApp) this);
    }
    // Injection comes first, so injected members are set before BaseUULAApp.onCreate runs.
    super.onCreate();
    AppStartMetrics.d(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
