/*
 * Captures a dismiss action, a one-argument action and a composable content lambda. On invoke, it
 * re-runs one of five composables with them: the base quiz screen or one of four story-page
 * renderers. Every target takes the adjusted flags and the Composer first, then the content, the
 * dismiss action and the one-argument action, so one field set serves all five. The two
 * constructors take their parameters in different orders but fill the same fields.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.stories.presentation.components.StoryPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizScreenStoryComposable implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final ComposableLambdaImpl content;
    public final int changed;

    public QuizScreenStoryComposable(Function0 function0, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = i2;
        this.onDismiss = function0;
        this.onAction = function1;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function1 function1 = this.onAction;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        int i2 = this.changed;
        Function0 function0 = this.onDismiss;
        Composer composer = (Composer) obj;
        // Variant 0 calls BaseQuizScreen, 1 renderImage, 2 renderSurvey and 3 StoryMediaContent.
        // Any other value calls renderDigest, so a variant of 7 renders the digest.
        switch (i) {
            case 0:
                // The flags lead the argument list here: the stored flags with bit 0 set (2
                // becomes 3), passed through updateChangedFlags.
                BaseQuizScreenKt.BaseQuizScreen(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, composableLambdaImpl, function0, function1);
                return Unit.INSTANCE;
            case 1:
                StoryPageKt.renderImage(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, composableLambdaImpl, function0, function1);
                return Unit.INSTANCE;
            case 2:
                StoryPageKt.renderSurvey(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, composableLambdaImpl, function0, function1);
                return Unit.INSTANCE;
            case 3:
                StoryPageKt.StoryMediaContent(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, composableLambdaImpl, function0, function1);
                return Unit.INSTANCE;
            default:
                StoryPageKt.renderDigest(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, composableLambdaImpl, function0, function1);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor takes the content before the one-argument action but stores both in the
     * same fields as the first one, so either constructor works for any variant.
     */
    public QuizScreenStoryComposable(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.onDismiss = function0;
        this.onAction = function1;
        this.content = composableLambdaImpl;
        this.changed = i;
    }
}
