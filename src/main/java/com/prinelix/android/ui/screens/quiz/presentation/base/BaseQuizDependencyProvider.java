/*
 * Backs BaseQuizViewModel's lazily created members: an integer code picks a controller,
 * repository, interactor or computed value from getEntryPoint(), and one code instead runs the
 * continue action and returns Unit. Interactors are attached to the model before being returned,
 * the common interactor is also switched off, and the video controller is given a scope tied to
 * the model. The action branch reads the model's flows as QuizFlows and routes between analytics
 * tracking, moving on, showing results, submitting the exam and emitting the finish event.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base;

import androidx.lifecycle.ViewModelKt;

import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.arch.domain.interactor.CommonInteractor;
import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.arch.presentation.CommonViewModelFlows;
import com.prinelix.android.arch.utils.ext.FlowExtensionKt;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.models.lesson.quiz.IQuestionData;
import com.prinelix.android.models.lesson.quiz.IQuestionDataExtensionKt;
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizInteractor;
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionsInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;

// Lazily provides the dependency or action selected by variant for the quiz view model.
public final class BaseQuizDependencyProvider implements Function0 {
    /**
     * Codes 0 to 12, 14, 16 and 17 are plain entry-point lookups; 13 is the continue action, 15
     * the bottom bar height, 18 to 20 attached interactors, and any other value the video
     * controller.
     */
    public final int variant;
    public final BaseQuizViewModel viewModel;

    public BaseQuizDependencyProvider(BaseQuizViewModel model, int variant) {
        this.variant = variant;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        // Fallback used when deciding whether the tracked question counts as an open question.
        boolean defaultFlag = false;
        BaseQuizViewModel model = viewModel;
        switch (variant) {
            case 0:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().soundController();
                }
            case 1:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().hapticController();
                }
            case 2:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().resourceProvider();
                }
            case 3:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().lessonController();
                }
            case 4:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().navigationController();
                }
            case 5:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().dialogController();
                }
            case 6:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().keyboardController();
                }
            case 7:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().networkController();
                }
            case 8:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().userController();
                }
            case 9:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().preferences();
                }
            case 10:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().configController();
                }
            case 11:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().layoutController();
                }
            case 12:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().analyticsController();
                }
            case 13:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    // The medium haptic fires first, on every path through this branch.
                    model.performHaptic(OneShotHaptic.Medium.INSTANCE);
                    boolean answerSubmitted = model.isAnswerSubmitted();
                    // Both outer branches cast these flows to QuizFlows, so the model must hold a
                    // QuizFlows instance or this action throws ClassCastException.
                    CommonViewModelFlows viewModelFlows = model.viewModelFlows;
                    // Submitted answer: either track and move on, or, for a finished quiz or exam
                    // mode, only emit the finish event.
                    if (answerSubmitted) {
                        QuizFlows flows = (QuizFlows) viewModelFlows;
                        if (!flows.isFinished() && !model.getQuizSettings().isExamMode()) {
                            // Only a correct answer outside a retry is reported to analytics; a
                            // wrong answer or any retry resets the answer instead.
                            if (model.isAnswerCorrect() && !flows.isRetry()) {
                                QuizScreenState.Question question = flows.currentQuestion();
                                String questionId = null;
                                IQuestionData data;
                                if (question != null) {
                                    data = question.data;
                                } else {
                                    data = null;
                                }
                                IAnalyticsController controller = model.getAnalyticsController();
                                if (data != null) {
                                    questionId = data.getId();
                                }
                                // A missing question or id is passed on as an empty string, so the
                                // tracker never receives null.
                                String safeQuestionId = questionId == null ? "" : questionId;
                                // True only when the question data exists and is an open question;
                                // a null question falls back to defaultFlag, which is false.
                                boolean openQuestion = data != null && IQuestionDataExtensionKt.isOpenQuestion(data) ? true : defaultFlag;
                                String quizId = model.getQuizId();
                                controller.trackQuestionAnswered(safeQuestionId, flows.getAttempt(), quizId, openQuestion);
                            } else {
                                model.resetAnswer();
                            }
                            model.hideFeedback();
                            // This re-reads correctness after the possible resetAnswer above, so
                            // it sees the state as left by that reset. Example: a correct first
                            // try is tracked, feedback is hidden, then the next question loads; an
                            // incorrect answer completes the question and shows results.
                            if (model.isAnswerCorrect()) {
                                model.moveToNextQuestion();
                            } else {
                                model.completeQuestion();
                                model.showResults();
                            }
                        } else {
                            // Finished quiz or exam mode: nothing is tracked or reset, and the
                            // finish event alone is emitted.
                            FlowExtensionKt.emitEvent(flows.finishEvent);
                        }
                    } else {
                        // Not yet submitted: the answer is always reset before the next step is
                        // chosen.
                        model.resetAnswer();
                        QuizFlows flows = (QuizFlows) viewModelFlows;
                        // Checks run in the order finished, retry, exam mode, so a finished quiz
                        // in exam mode finishes rather than submitting the exam.
                        if (flows.isFinished()) {
                            // finishQuiz runs before hideFeedback, the reverse of the order in the
                            // retry branch below.
                            model.finishQuiz();
                            model.hideFeedback();
                        } else if (flows.isRetry()) {
                            model.hideFeedback();
                            model.completeQuestion();
                            model.showResults();
                        } else if (model.getQuizSettings().isExamMode()) {
                            model.submitExam();
                        } else {
                            // Ordinary question outside exam mode: completes it, then advances
                            // without showing results.
                            model.completeQuestion();
                            model.moveToNextQuestion();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().helpDependency();
                }
            case 15:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    // Reads the layout flow's current state once, takes the height of
                    // bottomBarSize, passes it through pxToDp and narrows to int, dropping any
                    // fraction (55.9 becomes 55). The casts require the flow and its state to be
                    // LayoutSharedFlow and LayoutControllerFlow.
                    return (int) IntExtensionKt.pxToDp(SizeExtKt.getHeight(((LayoutControllerFlow) ((LayoutSharedFlow) model.getLayoutController().getLayoutFlow()).state.value).bottomBarSize));
                }
            case 16:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().progressController();
                }
            case 17:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return model.getEntryPoint().quizRepository();
                }
            case 18:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    QuizInteractor interactor = model.getEntryPoint().quizInteractor();
                    // Attached before return, so the interactor is registered with the model
                    // before its first use.
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            case 19:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    QuizQuestionsInteractor interactor = model.getEntryPoint().quizQuestionsInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    return interactor;
                }
            case 20:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    CommonInteractor interactor = model.getEntryPoint().commonInteractor();
                    CommonViewModel.attachInteractor(model, interactor);
                    // Disabled only after attaching, so the instance is registered first and then
                    // handed out with enabled set to false.
                    interactor.enabled = false;
                    return interactor;
                }
            default:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    VideoContentController controller = model.getEntryPoint().videoContentController();
                    // The controller's scope is the view model scope plus the model's
                    // exceptionHandler, so its coroutines are cancelled when the view model is
                    // cleared and run with that handler in their context.
                    controller.setScope(CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(model), model.exceptionHandler));
                    return controller;
                }
        }
    }
}
