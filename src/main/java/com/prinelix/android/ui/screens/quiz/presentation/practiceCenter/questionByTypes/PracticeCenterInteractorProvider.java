/*
 * Lazily supplies collaborators for a PracticeCenterQuizViewModel, one per kind. Kinds 0 to 5
 * fetch a question-loading or answer-submission interactor from the view model's getEntryPoint4()
 * and pass it to CommonViewModel.attachInteractor together with the view model. Kind 6, kind 7 and
 * any other value return the audio controller, the deeplink controller or the preview id without
 * attaching them. Each invoke queries the entry point again, so whether a caller gets a fresh
 * object depends on that entry point's bindings.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsCoreInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsFixingInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterAnswerInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterComplexAnswerInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterOpenAnswerInteractor;

import kotlin.jvm.functions.Function0;

public final class PracticeCenterInteractorProvider implements Function0 {
    public final int kind;
    /**
     * The view model whose entry point is queried and to which interactors are attached; the same
     * instance plays both roles in every branch.
     */
    public final PracticeCenterQuizViewModel viewModel;

    public PracticeCenterInteractorProvider(PracticeCenterQuizViewModel practiceCenterQuizViewModel, int i) {
        this.kind = i;
        this.viewModel = practiceCenterQuizViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds map as follows: 0 questions, 1 questions fixing, 2 submit answer, 3 submit open
        // answer, 4 submit complex answer, 5 core questions, 6 audio controller, 7 deeplink
        // controller, and anything else the preview id.
        switch (this.kind) {
            case 0:
                int i = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel = this.viewModel;
                PracticeCenterQuestionsInteractor questionsInteractor = viewModel.getEntryPoint4().getPracticeCenterQuestionsInteractor();
                // The attach happens before the return, so a caller only ever receives an
                // interactor that has already been handed to the view model.
                CommonViewModel.attachInteractor(viewModel, questionsInteractor);
                return questionsInteractor;
            case 1:
                int i2 = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel2 = this.viewModel;
                PracticeCenterQuestionsFixingInteractor fixingInteractor = viewModel2.getEntryPoint4().getPracticeCenterQuestionsFixingInteractor();
                // Uses the same fetch-then-attach order as kind 0, here for the questions-fixing
                // interactor.
                CommonViewModel.attachInteractor(viewModel2, fixingInteractor);
                return fixingInteractor;
            case 2:
                int i3 = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel3 = this.viewModel;
                SubmitPracticeCenterAnswerInteractor answerInteractor = viewModel3.getEntryPoint4().getSubmitPracticeCenterAnswerInteractor();
                CommonViewModel.attachInteractor(viewModel3, answerInteractor);
                return answerInteractor;
            case 3:
                int i4 = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel4 = this.viewModel;
                SubmitPracticeCenterOpenAnswerInteractor openAnswerInteractor = viewModel4.getEntryPoint4().getSubmitPracticeCenterOpenAnswerInteractor();
                CommonViewModel.attachInteractor(viewModel4, openAnswerInteractor);
                return openAnswerInteractor;
            case 4:
                int i5 = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel5 = this.viewModel;
                SubmitPracticeCenterComplexAnswerInteractor complexAnswerInteractor = viewModel5.getEntryPoint4().getSubmitPracticeCenterComplexAnswerInteractor();
                CommonViewModel.attachInteractor(viewModel5, complexAnswerInteractor);
                return complexAnswerInteractor;
            case 5:
                int i6 = PracticeCenterQuizViewModel.contentId;
                PracticeCenterQuizViewModel viewModel6 = this.viewModel;
                PracticeCenterQuestionsCoreInteractor coreInteractor = viewModel6.getEntryPoint4().getPracticeCenterQuestionsCoreInteractor();
                CommonViewModel.attachInteractor(viewModel6, coreInteractor);
                return coreInteractor;
            // The controllers skip attachInteractor, so this provider never registers them with
            // the view model.
            case 6:
                int i7 = PracticeCenterQuizViewModel.contentId;
                return this.viewModel.getEntryPoint4().getAudioController();
            case 7:
                int i8 = PracticeCenterQuizViewModel.contentId;
                return this.viewModel.getEntryPoint4().getDeeplinkController();
            // Reached for kind 8 and also for any negative or larger value, since default catches
            // every kind that no case matches.
            default:
                int i9 = PracticeCenterQuizViewModel.contentId;
                return this.viewModel.getEntryPoint4().getPreviewId();
        }
    }
}
