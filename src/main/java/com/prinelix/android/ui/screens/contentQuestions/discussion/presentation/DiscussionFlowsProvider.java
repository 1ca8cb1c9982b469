/*
 * Function0 that hands out one of two values from a shared DiscussionFlows, with the id fixed at
 * construction picking which one, so one class can serve as several no-argument getters.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs;

import kotlin.jvm.functions.Function0;

public final class DiscussionFlowsProvider implements Function0 {
    // Selects which value invoke() returns.
    public final int id;
    public final DiscussionFlows flows;

    public DiscussionFlowsProvider(DiscussionFlows discussionFlows, int i) {
        this.id = i;
        this.flows = discussionFlows;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        DiscussionFlows discussionFlows = this.flows;
        switch (i) {
            case 0:
                return discussionFlows.pendingQuestions;
            default:
                // Every id other than 0 lands here. The cast throws ClassCastException if
                // getArgs() returns a non-null value that is not a DiscussionArgs.
                return (DiscussionArgs) discussionFlows.getArgs();
        }
    }
}
