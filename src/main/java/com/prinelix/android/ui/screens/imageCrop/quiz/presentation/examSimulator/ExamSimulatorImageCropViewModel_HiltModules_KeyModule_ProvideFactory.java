/*
 * Dagger Factory of Boolean for the key module of ExamSimulatorImageCropViewModel; get has no
 * inputs or state and always yields the shared Boolean.TRUE instance.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorImageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
