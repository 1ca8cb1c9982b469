/*
 * Turns a tap into onQuizReactionsToggled on the stored listener, with the variant deciding
 * whether false or true is sent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionListenerToggleAction implements Function0 {
    public final int variant;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    public ReactionListenerToggleAction(ContentKt$QuizReactions$listener$1$1 listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Even variants 0 and 2 send false; 1 and every value outside 0 to 2, such as 3 or -1,
        // send true.
        switch (this.variant) {
            case 0:
                this.listener.onQuizReactionsToggled(false);
                return Unit.INSTANCE;
            case 1:
                this.listener.onQuizReactionsToggled(true);
                return Unit.INSTANCE;
            case 2:
                this.listener.onQuizReactionsToggled(false);
                return Unit.INSTANCE;
            default:
                this.listener.onQuizReactionsToggled(true);
                return Unit.INSTANCE;
        }
    }
}
