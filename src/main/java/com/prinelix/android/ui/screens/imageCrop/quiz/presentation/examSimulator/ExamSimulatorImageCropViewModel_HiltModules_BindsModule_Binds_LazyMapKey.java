/*
 * Holds one int constant, KEY, for the binds module of ExamSimulatorImageCropViewModel; as a
 * compile-time constant its value is copied into every reader.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExamSimulatorImageCropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
