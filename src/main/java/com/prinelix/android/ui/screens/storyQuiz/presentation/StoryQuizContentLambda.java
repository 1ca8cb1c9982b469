/*
 * Compose content callback that redraws the story quiz screen by calling the fragment's
 * ScreenContent with the supplied Composer.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryQuizContentLambda implements Function2{
    public StoryQuizContentLambda(StoryQuizFragment fragment, int i) {
        this.fragment = fragment;
    }
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The changed flags come from RecomposeScopeImplKt.a(1); the second invoke argument and
        // the constructor's int are never used.
        final  int $changed = RecomposeScopeImplKt.a(1);
        StoryQuizFragment fragment = this.fragment;
        fragment.ScreenContent(composer, $changed);
        return Unit.a;
    }
    public final StoryQuizFragment fragment;
}
