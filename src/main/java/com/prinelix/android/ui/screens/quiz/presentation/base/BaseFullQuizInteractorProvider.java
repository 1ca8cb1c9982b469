/*
 * Resolves one of nine lazily needed values for BaseFullQuizViewModel from its getFullQuizEntryPoint()
 * entry point, chosen by an integer code. Learning interactors are registered through the model's
 * own bindInteractor, quiz start and exit interactors through CommonViewModel.attachInteractor,
 * and plain controllers are returned unregistered. One code is an action rather than a lookup: it
 * closes the quiz and yields Unit.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StartLearningInteractor;
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StopLearningInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.ExitQuizInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.StartQuizInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazily provides the dependency or action selected by variant for the full quiz view model.
public final class BaseFullQuizInteractorProvider implements Function0 {
    /**
     * Codes: 0 close quiz, 1 start learning, 2 lesson controller, 3 course controller, 4 haptic
     * controller, 5 analytics controller, 6 stop learning, 7 start quiz, and any other value exit
     * quiz.
     */
    public final int variant;
    public final BaseFullQuizViewModel viewModel;

    public BaseFullQuizInteractorProvider(BaseFullQuizViewModel model, int variant) {
        this.variant = variant;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        BaseFullQuizViewModel model = viewModel;
        switch (variant) {
            case 0:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    // Runs the close immediately every time invoke is called, with both arguments
                    // true, and returns Unit because there is no dependency to hand back.
                    model.closeQuiz(true, true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    StartLearningInteractor interactor = model.getFullQuizEntryPoint().startLearningInteractor();
                    // Bound before being returned, so the interactor is already tied to the model
                    // when the caller first uses it.
                    model.bindInteractor(interactor);
                    int versionAfter = BaseFullQuizViewModel.stabilityVersion;
                    return interactor;
                }
            case 2:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    // Codes 2 to 5 return controllers exactly as the entry point gives them, with
                    // no binding or attaching step.
                    return model.getFullQuizEntryPoint().lessonController();
                }
            case 3:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    return model.getFullQuizEntryPoint().courseController();
                }
            case 4:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    return model.getFullQuizEntryPoint().hapticController();
                }
            case 5:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    return model.getFullQuizEntryPoint().analyticsController();
                }
            case 6:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    StopLearningInteractor interactor = model.getFullQuizEntryPoint().stopLearningInteractor();
                    model.bindInteractor(interactor);
                    int versionAfter = BaseFullQuizViewModel.stabilityVersion;
                    return interactor;
                }
            case 7:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    StartQuizInteractor interactor = model.getFullQuizEntryPoint().startQuizInteractor();
                    // Quiz interactors go through the shared CommonViewModel.attachInteractor path
                    // rather than bindInteractor.
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            default:
                {
                    int version = BaseFullQuizViewModel.stabilityVersion;
                    ExitQuizInteractor interactor = model.getFullQuizEntryPoint().exitQuizInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
        }
    }
}
