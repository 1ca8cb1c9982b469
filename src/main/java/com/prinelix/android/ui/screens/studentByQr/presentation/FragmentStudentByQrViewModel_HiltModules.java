/*
 * Pairs two Hilt modules with FragmentStudentByQrViewModel, one installed in the ViewModel
 * component and one in the activity-retained component. Neither module declares any binding, so
 * installing them adds nothing to either graph.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FragmentStudentByQrViewModel.class
)
public final class FragmentStudentByQrViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
