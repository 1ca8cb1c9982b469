/*
 * Ties two Dagger modules to InstructionDialogViewModel through OriginatingElement: an abstract
 * one installed in Hilt's ViewModelComponent and a final one installed in SingletonComponent, and
 * neither declares a binding here.
 */
package com.prinelix.android.ui.screens.instruction.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InstructionDialogViewModel.class
)
public final class InstructionDialogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
