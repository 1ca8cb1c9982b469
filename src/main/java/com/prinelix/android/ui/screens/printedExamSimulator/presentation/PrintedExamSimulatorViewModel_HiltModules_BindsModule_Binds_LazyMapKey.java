/*
 * Holds the lazyClassKey constant for the ViewModel's BindsModule map entry, and the
 * IdentifierNameString annotation marks the field as a class-name identifier.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PrintedExamSimulatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
