/*
 * Dagger Factory of Boolean tied to ExamSimulatorQuizViewModel's key module; it has no
 * dependencies to resolve.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        // Every call returns the same shared Boolean.TRUE instance, whatever the state of the app.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
