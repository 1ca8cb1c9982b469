/*
 * Factory binding declared for ExamSimulatorImageCropViewModel; it carries @DaggerGenerated plus
 * qualifier and scope metadata annotations with no arguments, and holds no fields.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExamSimulatorImageCropViewModel_Factory implements Factory<ExamSimulatorImageCropViewModel> {
    @Override
    public final ExamSimulatorImageCropViewModel get() {
        throw null;
    }
}
