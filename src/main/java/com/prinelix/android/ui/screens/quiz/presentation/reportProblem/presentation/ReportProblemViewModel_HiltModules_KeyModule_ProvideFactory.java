/*
 * Dagger Factory of Boolean for the key module. Its get returns true, autoboxed, on every call,
 * and the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return true;
    }

    public static final class InstanceHolder {
    }
}
