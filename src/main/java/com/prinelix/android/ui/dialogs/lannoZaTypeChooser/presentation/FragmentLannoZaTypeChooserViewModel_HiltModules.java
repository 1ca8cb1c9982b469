/*
 * Holds two empty Dagger modules tied to FragmentLannoZaTypeChooserViewModel. BindsModule is
 * installed in the ViewModelComponent and KeyModule in the SingletonComponent, so each component
 * includes them even though neither contributes a binding here.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FragmentLannoZaTypeChooserViewModel.class
)
public final class FragmentLannoZaTypeChooserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
