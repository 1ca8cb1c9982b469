/*
 * Empty Hilt entry point that onAttach casts the fragment component to. It declares no injection
 * methods.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CoreChallengeQuizFragment_GeneratedInjector {
}
