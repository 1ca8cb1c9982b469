/*
 * Groups two Hilt module classes for ExamSimulatorQuizViewModel, BindsModule and KeyModule, each
 * marked InstallIn and Module with no bindings declared in its body.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ExamSimulatorQuizViewModel.class)
public final class ExamSimulatorQuizViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
