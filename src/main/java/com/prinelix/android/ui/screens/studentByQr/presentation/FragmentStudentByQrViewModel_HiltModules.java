/*
 * Pairs two Hilt modules with FragmentStudentByQrViewModel, one installed in the activity-retained
 * component and one in the singleton component. Neither module declares any binding, so installing
 * them adds nothing to either graph.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FragmentStudentByQrViewModel.class
)
public final class FragmentStudentByQrViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
