/*
 * One Function0 class serves three actions chosen by kind: 0 skips the current quiz question
 * through the view model, 1 returns the layout size passed through toPx and pxToDpApp and
 * truncated to an int, and any other kind returns the fragment's view model. receiver is cast to
 * StoryQuizViewModel or StoryQuizFragment according to kind, so the pairing fixed at construction
 * must agree.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestion;
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.StoryQuizEntityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoryQuizActionLambda implements Function0{
    public StoryQuizActionLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // Skip the current question
                StoryQuizViewModel viewModel = (StoryQuizViewModel) receiver;
                // When skipping is not allowed nothing happens and the lambda still returns Unit.
                if (viewModel.canSkipQuestion()) {
                    StoryQuizFlows flows = (StoryQuizFlows) viewModel.flows;
                    // Actions are switched off first, so they are already disabled before
                    // analytics runs and the skip job starts.
                    StoryQuizEntityKt.setActionsEnabled(flows, false);
                    StoryQuizQuestion question = StoryQuizEntityKt.currentQuestion(flows);
                    String questionId = question != null ? question.id : null;
                    // A missing question or id becomes an empty string, so analytics and the skip
                    // job never receive null; the story id below follows the same rule.
                    if (questionId == null) {
                        questionId = "";
                    }
                    StoryQuizArgs args = (StoryQuizArgs) flows.getArgs();
                    String storyId = args != null ? args.storyId : null;
                    if (storyId == null) {
                        storyId = "";
                    }
                    viewModel.analytics.trackQuestionSkipped(questionId, storyId);
                    // The new job reference replaces whatever skipJob held before.
                    viewModel.skipJob = CommonViewModel.launch(viewModel, null,
                            new StoryQuizViewModel$skipQuestion$1$1(viewModel, questionId, flows, null), 3);
                }
                return Unit.a;
            }
            case 1: {
                StoryQuizViewModel viewModel = (StoryQuizViewModel) receiver;
                LayoutSharedFlow layoutFlow = (LayoutSharedFlow) viewModel.layoutController.getLayoutFlow();
                return (int) IntExtensionKt.pxToDpApp(SizeExtKt.toPx(((LayoutControllerFlow) layoutFlow.state.value).size));
            }
            default: {
                StoryQuizFragment fragment = (StoryQuizFragment) receiver;
                return (StoryQuizViewModel) fragment.getViewModel();
            }
        }
    }
    public final int kind;
    public final Object receiver;
}
