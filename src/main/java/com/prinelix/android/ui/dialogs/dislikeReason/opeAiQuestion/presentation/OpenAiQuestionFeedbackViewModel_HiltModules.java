/*
 * Holds the two Hilt modules generated for OpenAiQuestionFeedbackViewModel: an empty abstract
 * BindsModule installed in ActivityRetainedComponent and an empty KeyModule installed in
 * SingletonComponent, so neither declares any binding here.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = OpenAiQuestionFeedbackViewModel.class)
public final class OpenAiQuestionFeedbackViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({SingletonComponent.class})
    @Module
    public static final class KeyModule {
    }
}
