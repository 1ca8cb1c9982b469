/*
 * Groups two empty Dagger modules for ChangeGradeViewModel: a concrete KeyModule and an abstract
 * BindsModule, both marked with Hilt's InstallIn annotation.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChangeGradeViewModel.class
)
public final class ChangeGradeViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
