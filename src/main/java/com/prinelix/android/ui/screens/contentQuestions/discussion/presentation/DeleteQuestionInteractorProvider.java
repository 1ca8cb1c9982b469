/*
 * Function0 that, depending on its id, either fetches and registers the delete-question interactor
 * for a DiscussionViewModel or returns that view model itself.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DeleteQuestionInteractor;

import kotlin.jvm.functions.Function0;

public final class DeleteQuestionInteractorProvider implements Function0 {
    // Selects which value invoke() returns.
    public final int id;
    public final DiscussionViewModel viewModel;

    public DeleteQuestionInteractorProvider(DiscussionViewModel discussionViewModel, int i) {
        this.id = i;
        this.viewModel = discussionViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        DiscussionViewModel discussionViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The interactor comes from the entry point held in the view model's
                // entryPoint$delegate, which is read with getValue().
                DeleteQuestionInteractor deleteQuestionInteractor = ((DiscussionViewModel.DiscussionViewModelEntryPoint) discussionViewModel.entryPoint$delegate.getValue()).getDeleteQuestionInteractor();
                // Attaching happens before the return, so the interactor is already registered
                // with the view model when the caller receives it. Each id 0 invocation repeats
                // both the lookup and the attach.
                CommonViewModel.attachInteractor(discussionViewModel, deleteQuestionInteractor);
                return deleteQuestionInteractor;
            default:
                return discussionViewModel;
        }
    }
}
