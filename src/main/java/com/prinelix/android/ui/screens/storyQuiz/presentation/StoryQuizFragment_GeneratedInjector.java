package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fragment: StoryQuizFragment. **/
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface StoryQuizFragment_GeneratedInjector {
}
