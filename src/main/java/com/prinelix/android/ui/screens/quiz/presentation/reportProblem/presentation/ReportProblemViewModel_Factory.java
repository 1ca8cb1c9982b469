/*
 * Declares itself a Dagger Factory of ReportProblemViewModel, but it holds no provider fields and
 * its single get method never returns a value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportProblemViewModel_Factory implements Factory<ReportProblemViewModel> {
    @Override
    public final ReportProblemViewModel get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
