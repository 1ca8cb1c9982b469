/*
 * Compose restart callback shared by four result screen composables: kind picks StoryQuizResult,
 * PortraitLayout, LandscapeTabletLayout or TabletLayout, and all four get the same result state,
 * three Function1 callbacks, one Function0 callback and the Composer.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultContentLambda implements Function2{
    /**
     * Unlike the other lambdas here, the int before kind is stored as changedFlags and feeds the
     * changed value.
     */
    public ResultContentLambda(StoryQuizScreenState.Result param0, Function1 param1, Function1 param2, Function1 param3, Function0 param4, int param5, int kind) {
        this.kind = kind;
        this.result = param0;
        this.onFirst = param1;
        this.onSecond = param2;
        this.onThird = param3;
        this.onFourth = param4;
        this.changedFlags = param5;
    }
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is forced on top of the stored flags before RecomposeScopeImplKt.a; for example
        // changedFlags 6 becomes 7, and 7 stays 7.
        final  int $changed = RecomposeScopeImplKt.a(this.changedFlags | 0x1);
        StoryQuizScreenState.Result param0 = this.result;
        Function1 param1 = this.onFirst;
        Function1 param2 = this.onSecond;
        Function1 param3 = this.onThird;
        Function0 param4 = this.onFourth;
        switch (kind) {
            case 0:
                ResultKt.StoryQuizResult(param0, param1, param2, param3, param4, composer, $changed);
                return Unit.a;
            case 1:
                ResultKt.PortraitLayout(param0, param1, param2, param3, param4, composer, $changed);
                return Unit.a;
            case 2:
                ResultKt.LandscapeTabletLayout(param0, param1, param2, param3, param4, composer, $changed);
                return Unit.a;
            // default catches kind 3 and any value outside 0 to 2, negatives included, so an
            // unexpected kind still draws TabletLayout.
            default:
                ResultKt.TabletLayout(param0, param1, param2, param3, param4, composer, $changed);
                return Unit.a;
        }
    }
    public final int kind;
    public final StoryQuizScreenState.Result result;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function0 onFourth;
    public final int changedFlags;
}
