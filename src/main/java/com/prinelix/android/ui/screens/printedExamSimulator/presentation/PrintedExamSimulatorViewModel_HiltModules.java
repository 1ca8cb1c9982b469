/*
 * Groups the two Hilt modules for PrintedExamSimulatorViewModel: BindsModule is installed in
 * ActivityRetainedComponent, whose lifetime outlasts configuration changes, and KeyModule in the
 * application-wide SingletonComponent. OriginatingElement links both to the ViewModel class, and
 * neither declares bindings here.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PrintedExamSimulatorViewModel.class
)
public final class PrintedExamSimulatorViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
