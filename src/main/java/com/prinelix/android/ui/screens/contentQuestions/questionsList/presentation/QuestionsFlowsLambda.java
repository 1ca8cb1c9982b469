/*
 * A no-argument Kotlin function object that reads one value from a QuestionsFlows instance each
 * time it is invoked; the value it reads is chosen by the variant number fixed at construction.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import kotlin.jvm.functions.Function0;

public final class QuestionsFlowsLambda implements Function0 {
    // Selects which value of the flows this instance returns
    public final int variant;
    public final QuestionsFlows flows;

    public QuestionsFlowsLambda(QuestionsFlows flows, int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        QuestionsFlows questionsFlows = this.flows;
        switch (i) {
            case 0:
                // Variant 0 returns the screen arguments cast to QuestionsArgs, so a getArgs()
                // result of any other type fails here with ClassCastException.
                return (QuestionsArgs) questionsFlows.getArgs();
            default:
                // Any other variant returns the negation of hasMore, read at invoke time so it
                // reflects the current value; for example, hasMore false yields true.
                return !questionsFlows.getHasMore();
        }
    }
}
