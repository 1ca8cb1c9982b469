package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fragment: StoryQuizFragment. **/
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface StoryQuizFragment_GeneratedInjector {
}
