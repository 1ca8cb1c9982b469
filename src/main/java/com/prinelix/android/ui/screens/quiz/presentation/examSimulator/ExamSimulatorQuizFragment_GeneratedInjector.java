/*
 * Empty Hilt entry-point interface tied to ExamSimulatorQuizFragment; the fragment's component is
 * cast to it on first attach, and it declares no injection methods.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExamSimulatorQuizFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamSimulatorQuizFragment_GeneratedInjector {
}
