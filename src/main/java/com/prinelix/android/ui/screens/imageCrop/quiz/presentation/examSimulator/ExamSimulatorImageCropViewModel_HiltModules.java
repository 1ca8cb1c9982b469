/*
 * Groups the two nested Dagger modules for ExamSimulatorImageCropViewModel: an abstract
 * BindsModule and a final KeyModule, each empty and marked @InstallIn.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ExamSimulatorImageCropViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
