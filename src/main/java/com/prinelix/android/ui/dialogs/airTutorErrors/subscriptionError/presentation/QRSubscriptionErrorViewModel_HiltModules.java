/*
 * Groups two Dagger modules for QRSubscriptionErrorViewModel: BindsModule in ViewModelComponent
 * and KeyModule in SingletonComponent. Both bodies are empty, so each adds only its installation
 * to those components.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QRSubscriptionErrorViewModel.class
)
public final class QRSubscriptionErrorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
