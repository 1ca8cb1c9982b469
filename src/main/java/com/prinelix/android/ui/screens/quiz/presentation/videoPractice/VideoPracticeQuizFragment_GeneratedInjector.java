/*
 * Empty Hilt entry-point interface installed in FragmentComponent; the fragment's Hilt base class
 * casts its component to this type once, during onAttach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoPracticeQuizFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoPracticeQuizFragment_GeneratedInjector {
}
