/*
 * Chooses one of four answer-submission interactors by an integer code, fetching it from the view
 * model's entryPoint3 holder and attaching it to that same view model before returning it. Every
 * call to invoke repeats both the lookup and the attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizAnswerInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizComplexAnswerInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizOpenAiAnswerInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizOpenAnswerInteractor;

import kotlin.jvm.functions.Function0;

// Lazily provides the submit interactor selected by variant and attaches it to the view model.
public final class SubmitInteractorProvider implements Function0 {
    /**
     * Selects the interactor: 0 plain answer, 1 open answer, 2 complex answer, and every other
     * value, negative ones included, the OpenAI answer interactor.
     */
    public final int variant;
    /**
     * View model that both supplies the entry point and receives the attached interactor.
     */
    public final BaseFullQuizSubmitViewModel viewModel;

    public SubmitInteractorProvider(BaseFullQuizSubmitViewModel model, int variant) {
        this.variant = variant;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        BaseFullQuizSubmitViewModel model = viewModel;
        switch (variant) {
            case 0:
                {
                    int index = BaseFullQuizSubmitViewModel.defaultIndex;
                    // The value of entryPoint3 is cast to BaseFullQuizSubmitViewModelEntryPoint; a
                    // holder of any other type would throw ClassCastException here.
                    SubmitQuizAnswerInteractor interactor = ((BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint) model.entryPoint3.getValue())
                            .submitQuizAnswerInteractor();
                    // Attaching happens before return, so no caller ever receives an interactor
                    // that is not yet registered with the view model.
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            case 1:
                {
                    int index = BaseFullQuizSubmitViewModel.defaultIndex;
                    SubmitQuizOpenAnswerInteractor interactor = ((BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint) model.entryPoint3.getValue())
                            .submitQuizOpenAnswerInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            case 2:
                {
                    int index = BaseFullQuizSubmitViewModel.defaultIndex;
                    SubmitQuizComplexAnswerInteractor interactor = ((BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint) model.entryPoint3.getValue())
                            .submitQuizComplexAnswerInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            // Catch-all branch: variant 3, or for example 7 or -1, all land here.
            default:
                {
                    int index = BaseFullQuizSubmitViewModel.defaultIndex;
                    SubmitQuizOpenAiAnswerInteractor interactor = ((BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint) model.entryPoint3.getValue())
                            .submitQuizOpenAiAnswerInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
        }
    }
}
