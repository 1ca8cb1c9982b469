/*
 * Declares an empty Hilt entry point installed in the fragment component; the fragment's Hilt base
 * class casts its component to this type during attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermFixingMistakesQuizFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermFixingMistakesQuizFragment_GeneratedInjector {
}
