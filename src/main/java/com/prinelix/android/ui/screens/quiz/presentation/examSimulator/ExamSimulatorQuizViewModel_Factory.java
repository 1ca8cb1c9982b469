/*
 * Dagger Factory type for ExamSimulatorQuizViewModel, carrying Dagger's qualifier and scope
 * metadata annotations, with no fields or provider references of its own.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ExamSimulatorQuizViewModel_Factory implements Factory<ExamSimulatorQuizViewModel> {
    @Override
    public final ExamSimulatorQuizViewModel get() {
        throw null;
    }
}
