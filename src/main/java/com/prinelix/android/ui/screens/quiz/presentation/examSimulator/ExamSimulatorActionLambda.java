/*
 * Single Function0 class whose kind, fixed at construction, selects one action on an
 * ExamSimulatorQuizViewModel. Kind 0 launches the offline exam scenario coroutine, and kind 2 or
 * any unlisted kind calls startQuiz(true); these return Unit. Every other kind looks up one exam
 * simulator interactor through the view model's getEntryPoint3 accessor and registers it with
 * CommonViewModel.attachInteractor$default. It then returns that interactor, so both the caller
 * and the view model end up holding it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorLandingInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorPassingInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorQuestionsInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExitExamSimulatorInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.StartExamSimulatorInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizAnswerExamSimulatorInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizComplexAnswerExamSimulatorInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAiAnswerExamSimulatorInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAnswerExamSimulatorInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamSimulatorActionLambda implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 10 have their own cases, and every other value reaches
     * default, which behaves like kind 2.
     */
    public final int kind;
    /**
     * The single target of every branch; the lambda keeps no other state besides kind.
     */
    public final ExamSimulatorQuizViewModel viewModel;

    public ExamSimulatorActionLambda(ExamSimulatorQuizViewModel examSimulatorQuizViewModel, int i) {
        this.kind = i;
        this.viewModel = examSimulatorQuizViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared return value for the branches that trigger work rather than supply an interactor.
        Unit unit = Unit.INSTANCE;
        ExamSimulatorQuizViewModel examSimulatorQuizViewModel = this.viewModel;
        // Cases 1 and 3-10 create an interactor, attach it to the view model and return it
        switch (this.kind) {
            case 0:
                int i = ExamSimulatorQuizViewModel.initMarker;
                examSimulatorQuizViewModel.getClass();
                // The scenario body is ExamSimulatorQuizViewModel$startOfflineExamScenario$1,
                // bound to this view model and launched through launchWithContext's
                // default-argument bridge with a null argument and mask 3; invoke returns Unit
                // straight after.
                CommonViewModel.launchWithContext$default(examSimulatorQuizViewModel, null, new ExamSimulatorQuizViewModel$startOfflineExamScenario$1(examSimulatorQuizViewModel, null), 3);
                return unit;
            case 1: {
                int i2 = ExamSimulatorQuizViewModel.initMarker;
                // Nothing is cached here: each invoke repeats the entry-point lookup and the
                // attach call, so invoking the same kind twice attaches whatever the entry point
                // returns a second time.
                ExamSimulatorLandingInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().examSimulatorLandingInteractor();
                // Attaching happens before the return, so the interactor is already registered
                // with the view model when the caller first uses it.
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 2:
                int i3 = ExamSimulatorQuizViewModel.initMarker;
                // true is the only argument this class ever passes to startQuiz, both here and in
                // default.
                examSimulatorQuizViewModel.startQuiz(true);
                return unit;
            case 3: {
                int i4 = ExamSimulatorQuizViewModel.initMarker;
                // Kinds 3 and 4 supply the start and exit interactors with the same lookup, attach
                // and return steps as kind 1.
                StartExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().startExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 4: {
                int i5 = ExamSimulatorQuizViewModel.initMarker;
                ExitExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().exitExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 5: {
                int i6 = ExamSimulatorQuizViewModel.initMarker;
                // Kinds 5 to 8 are four separate answer-submission interactors (plain, open,
                // complex and OpenAi), so a caller picks the submission path by the kind it builds
                // the lambda with, not by arguments to invoke.
                SubmitQuizAnswerExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().submitQuizAnswerExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 6: {
                int i7 = ExamSimulatorQuizViewModel.initMarker;
                SubmitQuizOpenAnswerExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().submitQuizOpenAnswerExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 7: {
                int i8 = ExamSimulatorQuizViewModel.initMarker;
                SubmitQuizComplexAnswerExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().submitQuizComplexAnswerExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 8: {
                int i9 = ExamSimulatorQuizViewModel.initMarker;
                SubmitQuizOpenAiAnswerExamSimulatorInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().submitQuizOpenAiAnswerExamSimulatorInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 9: {
                int i10 = ExamSimulatorQuizViewModel.initMarker;
                // Kinds 9 and 10 supply the questions and passing interactors, following the same
                // attach-then-return order.
                ExamSimulatorQuestionsInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().examSimulatorQuestionsInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            case 10: {
                int i11 = ExamSimulatorQuizViewModel.initMarker;
                ExamSimulatorPassingInteractor interactor = examSimulatorQuizViewModel.getEntryPoint3().examSimulatorPassingInteractor();
                CommonViewModel.attachInteractor$default(examSimulatorQuizViewModel, interactor);
                return interactor;
            }
            default:
                int i12 = ExamSimulatorQuizViewModel.initMarker;
                // A kind outside 0 to 10 does not fail; it lands here and repeats kind 2's
                // startQuiz(true), so a mistyped kind silently starts the quiz.
                examSimulatorQuizViewModel.startQuiz(true);
                return unit;
        }
    }
}
