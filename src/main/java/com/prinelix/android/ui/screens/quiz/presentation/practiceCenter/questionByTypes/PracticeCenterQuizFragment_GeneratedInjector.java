/*
 * Marker entry-point interface that Hilt uses for PracticeCenterQuizFragment; it declares no
 * members of its own.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface PracticeCenterQuizFragment_GeneratedInjector {
}
