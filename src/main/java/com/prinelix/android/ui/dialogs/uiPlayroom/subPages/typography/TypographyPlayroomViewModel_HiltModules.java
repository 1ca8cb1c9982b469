/*
 * Groups the two Hilt modules that the OriginatingElement annotation ties to
 * TypographyPlayroomViewModel: one installed in the ViewModel component, one in the singleton
 * component.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TypographyPlayroomViewModel.class
)
public final class TypographyPlayroomViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
