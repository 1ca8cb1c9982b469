/*
 * Declares itself a Dagger Factory of ReportProblemInteractor, but it holds no provider fields and
 * its single get method never returns a value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportProblemInteractor_Factory implements Factory<ReportProblemInteractor> {
    @Override
    public final ReportProblemInteractor get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
