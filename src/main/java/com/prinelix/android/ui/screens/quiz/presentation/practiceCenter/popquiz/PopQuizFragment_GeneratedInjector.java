/*
 * Marker entry-point interface that Hilt uses for PopQuizFragment; it declares no members.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface PopQuizFragment_GeneratedInjector {
}
