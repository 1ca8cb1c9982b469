/*
 * Holds two empty Hilt modules tied to CollegeCalculatorViewModel. BindsModule installs into
 * ViewModelComponent and KeyModule installs into ActivityRetainedComponent, and neither declares
 * any binding.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CollegeCalculatorViewModel.class
)
public final class CollegeCalculatorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
