/*
 * Holds two empty Dagger modules tied to HomeLannoZaTypeChooserViewModel. BindsModule is
 * installed in the ViewModelComponent and KeyModule in the SingletonComponent, though neither
 * contributes a binding here.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeLannoZaTypeChooserViewModel.class
)
public final class HomeLannoZaTypeChooserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
