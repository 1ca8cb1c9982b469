/*
 * Empty entry-point interface to which Hilt_ExamSimulatorImageCropFragment casts its generated
 * component during onAttach; it declares no injection methods.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface ExamSimulatorImageCropFragment_GeneratedInjector {
}
