/*
 * Groups two Dagger modules for QRCodeNotFoundViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in SingletonComponent. Neither body declares a
 * binding, so each contributes only its installation.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QRCodeNotFoundViewModel.class
)
public final class QRCodeNotFoundViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
