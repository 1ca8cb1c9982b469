/*
 * Groups the two Hilt modules that register the QR view model in the activity-retained component.
 * Neither module declares any binding itself.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MyQRViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
