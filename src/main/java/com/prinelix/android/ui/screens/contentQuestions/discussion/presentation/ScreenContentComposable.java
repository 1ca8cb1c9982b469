/*
 * Function2 that Compose calls with a Composer to draw one of three composables from a float, one
 * object argument and one callback, all fixed at construction, with the id picking the composable.
 * Id 0 draws the discussions screen's bottom sheet container, id 1 draws a question timestamp and
 * any other id draws the animated quiz visibility. The stored argument and callback are untyped,
 * so each branch casts them. If the stored types don't match the id, invoke() throws
 * ClassCastException.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    // Selects the composable that invoke() calls.
    public final int id;
    public final float value;
    public final Object argument;
    public final Function callback;

    public ScreenContentComposable(float f, Object obj, Function obj2, int i, int i2) {
        this.id = i2;
        this.value = f;
        this.argument = obj;
        this.callback = obj2;
    }

    /**
     * Fixes id to 2, so invoke() takes the default branch and passes the quiz question and its
     * Function1 callback to AnimatedQuizVisibility.
     */
    public ScreenContentComposable(StoryQuizScreenState.Quiz.Question question, Function1 function1, float f, int i) {
        this.id = 2;
        this.argument = question;
        this.callback = function1;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                float f = this.value;
                BottomSheetScaffoldState bottomSheetScaffoldState = (BottomSheetScaffoldState) this.argument;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.callback;
                // Case 0 expects the argument to be a BottomSheetScaffoldState and the callback to
                // be a ComposableLambdaImpl, and passes them on with the float as the first
                // parameter.
                DiscussionsScreenKt.BottomSheetContainer(f, bottomSheetScaffoldState, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                float f2 = this.value;
                String str = (String) this.argument;
                Function0 function0 = (Function0) this.callback;
                // The timestamp call takes the float and the flags first and puts the Composer
                // before the string and the callback, an order unlike the other two branches.
                QuestionTimestampKt.QuestionTimestamp(f2, RecomposeScopeImplKt.updateChangedFlags(1), composer, str, function0);
                return Unit.INSTANCE;
            default:
                float f3 = this.value;
                QuizKt.AnimatedQuizVisibility((StoryQuizScreenState.Quiz.Question) this.argument, (Function1) this.callback, f3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
