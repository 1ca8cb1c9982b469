/*
 * Hilt entry point for AutomatedQuestionBottomSheet, installed in the fragment component; it
 * declares no methods, so casting the component to it injects nothing.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutomatedQuestionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutomatedQuestionBottomSheet_GeneratedInjector {
}
