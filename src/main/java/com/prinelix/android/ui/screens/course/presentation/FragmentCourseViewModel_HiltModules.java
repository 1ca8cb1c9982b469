/*
 * Groups two empty Dagger modules for FragmentCourseViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, so each belongs to a different
 * component, and neither declares any binding here.
 */
package com.prinelix.android.ui.screens.course.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FragmentCourseViewModel.class
)
public final class FragmentCourseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
