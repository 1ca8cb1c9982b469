/*
 * Function2 that Compose calls with a Composer to draw a discussion list in one of three places,
 * passing each the same modifier, no-argument action and event callback. Id 0 draws the list
 * inside the discussions screen, id 1 draws the inbox-details discussions and any other id draws
 * the separate-video Q&A section.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsScreenKt;
import com.prinelix.android.ui.screens.separateVideo.presentation.SeparateVideoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscussionNavComposable implements Function2 {
    // Selects the composable that invoke() calls.
    public final int id;
    public final Function0 onAction;
    public final Function1 onEvent;
    public final Modifier modifier;

    public DiscussionNavComposable(Function0 function0, Function1 function1, Modifier modifier, int i, int i2) {
        this.id = i2;
        this.onAction = function0;
        this.onEvent = function1;
        this.modifier = modifier;
    }

    /**
     * Pins id to 2, so an object built this way always leads to SeparateVideoScreenKt.QnA.
     */
    public DiscussionNavComposable(Modifier modifier, Function0 function0, Function1 function1, int i) {
        this.id = 2;
        this.modifier = modifier;
        this.onAction = function0;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // The event callback is read once before the switch because all three branches pass it on.
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                DiscussionsScreenKt.DiscussionsList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction, function1);
                return Unit.INSTANCE;
            case 1:
                // This branch passes a different fixed value to updateChangedFlags than the other
                // two branches, which both pass 1.
                InboxDetailsScreenKt.Discussions(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.onAction, function1);
                return Unit.INSTANCE;
            default:
                SeparateVideoScreenKt.QnA(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction, function1);
                return Unit.INSTANCE;
        }
    }
}
