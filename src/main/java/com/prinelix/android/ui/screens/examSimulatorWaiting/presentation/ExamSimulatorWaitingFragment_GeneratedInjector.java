/*
 * Declares a Hilt entry point for ExamSimulatorWaitingFragment, installed in the fragment
 * component. It has no members, so the fragment's onAttach only casts the component to this type.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamSimulatorWaitingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamSimulatorWaitingFragment_GeneratedInjector {
  
}
