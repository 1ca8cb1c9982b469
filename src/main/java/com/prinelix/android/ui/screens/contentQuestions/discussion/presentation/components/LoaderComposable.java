/*
 * Function2 that Compose calls with a Composer to draw one of three composables that take the same
 * boolean flag and no-argument action. Id 0 draws the discussion loader, id 1 draws the
 * questions-list loading state and any other id draws the lesson's QnA button.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LoadingStateKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsQnAKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoaderComposable implements Function2 {
    // Selects the composable that invoke() calls.
    public final int id;
    public final boolean flag;
    public final Function0 action;
    public final int changed;

    public LoaderComposable(boolean z, Function0 function0, int i, int i2) {
        this.id = i2;
        this.flag = z;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                // Each branch sets the lowest bit of the stored changed mask before passing it to
                // updateChangedFlags, so a mask of 0 becomes 1 and a mask of 6 becomes 7.
                DiscussionLoaderKt.DiscussionLoader(this.flag, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LoadingStateKt.LoadingState(this.flag, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                VideoActionsQnAKt.QnAButton(this.flag, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
