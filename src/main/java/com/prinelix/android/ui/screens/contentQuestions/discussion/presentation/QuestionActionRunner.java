/*
 * Function0 callback that makes DiscussionViewModel send a video-question notification for one
 * stored ContentQuestion and then returns Unit, so it fits where Kotlin expects a no-argument
 * callback.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import com.prinelix.android.models.contentQuestion.ContentQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuestionActionRunner implements Function0 {
    // Selects the variant that invoke() runs.
    public final int id;
    public final ContentQuestion question;
    public final DiscussionViewModel viewModel;

    public QuestionActionRunner(DiscussionViewModel discussionViewModel, ContentQuestion contentQuestion, int i) {
        this.id = i;
        this.viewModel = discussionViewModel;
        this.question = contentQuestion;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        DiscussionViewModel discussionViewModel = this.viewModel;
        ContentQuestion contentQuestion = this.question;
        // Every id, including values outside 0 to 2, reaches the same static call with the same
        // view model and question, so id 1 and id 7 behave alike.
        switch (i) {
            case 0:
                DiscussionViewModel.sendVideoQuestionNotification(discussionViewModel, contentQuestion);
                break;
            case 1:
                DiscussionViewModel.sendVideoQuestionNotification(discussionViewModel, contentQuestion);
                break;
            case 2:
                DiscussionViewModel.sendVideoQuestionNotification(discussionViewModel, contentQuestion);
                break;
            default:
                DiscussionViewModel.sendVideoQuestionNotification(discussionViewModel, contentQuestion);
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran, because Function0 needs an Object
        // result.
        return Unit.INSTANCE;
    }
}
