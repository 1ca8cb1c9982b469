package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point for the fragment; it declares no members to inject.
@OriginatingElement(
    topLevelClass = PracticeCenterImageCropFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PracticeCenterImageCropFragment_GeneratedInjector {
}
