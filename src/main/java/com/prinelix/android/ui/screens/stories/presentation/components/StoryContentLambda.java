/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and a
 * changed Integer, and the kind field picks which call. The four Object slots hold that call's
 * arguments. They are cast to the types the chosen composable expects only when invoke runs, so a
 * slot holding the wrong type throws ClassCastException at that point. Kind 0 renders StoryImage
 * from four strings, kind 1 renders ShareableMedia, and every other kind renders a survey Answer.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryContentLambda implements Function2 {
    public final int kind;
    /**
     * The slots are untyped and their meaning depends on kind; for kind 1, first is the digest
     * item and fourth a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StoryContentLambda(int i, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2, so invoke always takes the default branch. The answer item goes into third
     * and the texts into first and second, matching the order that branch reads them back.
     */
    public StoryContentLambda(StoryMediaSurveyItem.AnswerItem answerItem, String firstText, String secondText, Function1 callback, int i) {
        this.kind = 2;
        this.third = answerItem;
        this.first = firstText;
        this.second = secondText;
        this.fourth = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The preceding getClass call only null-checks the incoming changed Integer,
                // throwing NullPointerException on null. The flags passed on come from a fixed
                // constant instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsToolbarKt.StoryImage((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryMediaDigestKt.ShareableMedia((StoryMediaDigestItem) this.first, (GraphicsLayer) this.second, (Modifier.Companion) this.third, (Function0) this.fourth, composer2, changedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, e.g. 2 from the survey constructor or an
            // out-of-range 5.
            default:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryMediaSurveyKt.Answer((StoryMediaSurveyItem.AnswerItem) this.third, (String) this.first, (String) this.second, (Function1) this.fourth, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
