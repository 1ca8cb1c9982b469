/*
 * Declares an entry point interface installed into Hilt's FragmentComponent for
 * PrintedExamSimulatorFragment; the fragment's base class casts its component to this type during
 * attach. It declares no methods.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrintedExamSimulatorFragment.class
)
@GeneratedEntryPoint
public interface PrintedExamSimulatorFragment_GeneratedInjector {
}
