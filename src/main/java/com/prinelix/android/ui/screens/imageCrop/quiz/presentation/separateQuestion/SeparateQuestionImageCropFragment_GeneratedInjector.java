/*
 * Methodless entry-point interface installed in FragmentComponent for
 * SeparateQuestionImageCropFragment. Its Hilt base casts its component to this type on attach.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeparateQuestionImageCropFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SeparateQuestionImageCropFragment_GeneratedInjector {
}
