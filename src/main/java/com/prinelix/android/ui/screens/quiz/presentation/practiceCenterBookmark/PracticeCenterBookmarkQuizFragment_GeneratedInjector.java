/*
 * Declares an empty Hilt entry point installed in the fragment component; the bookmark fragment's
 * Hilt base class casts its component to this type on attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PracticeCenterBookmarkQuizFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PracticeCenterBookmarkQuizFragment_GeneratedInjector {
}
