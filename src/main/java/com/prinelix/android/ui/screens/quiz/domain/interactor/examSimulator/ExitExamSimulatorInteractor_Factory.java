/*
 * Dagger-generated Factory through which the component requests ExitExamSimulatorInteractor via
 * get(); empty ScopeMetadata and QualifierMetadata record that this binding is neither scoped nor
 * qualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExitExamSimulatorInteractor_Factory implements Factory<ExitExamSimulatorInteractor> {
    @Override
    public final ExitExamSimulatorInteractor get() {
        throw null;
    }
}
