/*
 * Holds the two Hilt modules for QRMaterialErrorViewModel, which are the view-model binding module
 * in ViewModelComponent and the key module in ActivityRetainedComponent. Both are declared empty.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = QRMaterialErrorViewModel.class)
public final class QRMaterialErrorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
