/*
 * Compose restart callback that redraws the quiz skeleton by passing the captured padding to
 * QuizKt.Skeleton; the constructor's int argument and the second invoke argument are unused.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizPaddingLambda implements Function2{
    public QuizPaddingLambda(float padding, int i) {
        this.padding = padding;
    }
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        final  int $changed = RecomposeScopeImplKt.a(1);
        float padding = this.padding;
        QuizKt.Skeleton(padding, composer, $changed);
        return Unit.a;
    }
    public final float padding;
}
