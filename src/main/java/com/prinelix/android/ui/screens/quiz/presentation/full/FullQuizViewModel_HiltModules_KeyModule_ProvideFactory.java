/*
 * Dagger Factory of Boolean whose get always returns Boolean.TRUE, with no inputs or state. The
 * nested InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FullQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
