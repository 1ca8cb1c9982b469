/*
 * Packs twenty-nine distinct click actions into one Function0 built around a single onEvent
 * callback. The selector fixed at construction decides what argument invoke passes to that
 * callback. Most cases send a shared event object for the quiz screen, AI answer feedback, the
 * exam simulator result and start screens, the core challenge quiz, problem reporting or the shop.
 * One case sends a filter value and one sends null. Three pass a string key and return the
 * callback's result, cast to ResizableWebView. The callback is the only state, and nothing checks
 * that it accepts the argument type its case sends.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components;

import com.prinelix.android.models.lesson.UserReaction;
import com.prinelix.android.ui.common.widjets.ResizableWebView;
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeQuizUIEvent;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent;
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent;
import com.prinelix.android.ui.screens.shop.domain.dto.ShopUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Instances are fixed after construction, so each invoke repeats the same dispatch. The callback
 * runs at once on the calling thread, and any exception it throws passes straight out of invoke.
 */
public final class QuizEventClickAction implements Function0 {
    // Chooses which event is sent to the callback
    public final int selector;

    /**
     * The type of argument this callback receives depends on selector. Selectors 0 to 13 send
     * QuizUIEvent values, 14 to 17 send ExamSimulatorResultUiEvent values, and 18 sends an
     * ExamOrderFilterState. For 3 to 5 it must also return a ResizableWebView or null.
     */
    public final Function1 onEvent;

    /**
     * Nothing ties selector to the callback's type. A selector of 29 or more, or below zero,
     * behaves exactly like 28.
     */
    public QuizEventClickAction(Function1 onEvent, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    /**
     * Returns Unit in every case except 3, 4 and 5, which hand back the callback's own return
     * value after a cast.
     */
    @Override
    public final Object invoke() {
        Object result;
        Function1 callback;
        switch (this.selector) {
            case 0: {
                callback = this.onEvent;
                QuizUIEvent.OpenAiAnswerInputEntered event = QuizUIEvent.OpenAiAnswerInputEntered.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                // This case sends null rather than an event object, so the callback for this
                // selector has to accept a null argument.
                this.onEvent.invoke(null);
                result = Unit.INSTANCE;
                break;
            case 2: {
                callback = this.onEvent;
                QuizUIEvent.TutorialTargetClicked event = QuizUIEvent.TutorialTargetClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 3:
                // Here onEvent works as a lookup from a key to a ResizableWebView. A non-null
                // result of any other type throws ClassCastException, while null passes through
                // the cast and is returned as it is.
                result = (ResizableWebView)this.onEvent.invoke("fillTheBlankContent");
                break;
            case 4:
                result = (ResizableWebView)this.onEvent.invoke("fillTheBlankAnswers");
                break;
            case 5:
                result = (ResizableWebView)this.onEvent.invoke("complex_question_optional_text");
                break;
            case 6: {
                callback = this.onEvent;
                QuizUIEvent.OpenAiAnswerInputClicked event = QuizUIEvent.OpenAiAnswerInputClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                callback = this.onEvent;
                QuizUIEvent.RevealAnswerClicked event = QuizUIEvent.RevealAnswerClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                callback = this.onEvent;
                QuizUIEvent.UserAnswerImageClicked event = QuizUIEvent.UserAnswerImageClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                callback = this.onEvent;
                // A new event object is built on every click, unlike the shared instances the
                // other cases send. Case 9 sends LIKED and case 10 sends DISLIKED.
                QuizUIEvent.OpenAiUserReactionClicked event = new QuizUIEvent.OpenAiUserReactionClicked(UserReaction.LIKED);
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                callback = this.onEvent;
                QuizUIEvent.OpenAiUserReactionClicked event = new QuizUIEvent.OpenAiUserReactionClicked(UserReaction.DISLIKED);
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                callback = this.onEvent;
                // This sends the same event as case 6, so selectors 6 and 11 give the callback
                // identical input.
                QuizUIEvent.OpenAiAnswerInputClicked event = QuizUIEvent.OpenAiAnswerInputClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                callback = this.onEvent;
                QuizUIEvent.AskQuestionClicked event = QuizUIEvent.AskQuestionClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                callback = this.onEvent;
                QuizUIEvent.OpenAiAnswerReportProblemClicked event = QuizUIEvent.OpenAiAnswerReportProblemClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                callback = this.onEvent;
                ExamSimulatorResultUiEvent.OnTypeChooserDismiss event = ExamSimulatorResultUiEvent.OnTypeChooserDismiss.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                callback = this.onEvent;
                ExamSimulatorResultUiEvent.OnPrintedExamClicked event = ExamSimulatorResultUiEvent.OnPrintedExamClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                callback = this.onEvent;
                ExamSimulatorResultUiEvent.OnOnlineExamClicked event = ExamSimulatorResultUiEvent.OnOnlineExamClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                callback = this.onEvent;
                ExamSimulatorResultUiEvent.BundleBannerClicked event = ExamSimulatorResultUiEvent.BundleBannerClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                callback = this.onEvent;
                // The argument is a filter value, not a UI event, so the callback for this
                // selector must take an ExamOrderFilterState. This case always sends ALL.
                ExamOrderFilterState state = ExamOrderFilterState.ALL;
                callback.invoke(state);
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                callback = this.onEvent;
                ExamSimulatorStartLandingUIevent.OnBackClicked event = ExamSimulatorStartLandingUIevent.OnBackClicked.INSTANCE;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                callback = this.onEvent;
                ExamSimulatorStartLandingUIevent.OnPrintedExamClicked event = ExamSimulatorStartLandingUIevent.OnPrintedExamClicked.INSTANCE;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                callback = this.onEvent;
                ExamSimulatorStartLandingUIevent.OnOnlineExamClicked event = ExamSimulatorStartLandingUIevent.OnOnlineExamClicked.INSTANCE;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                callback = this.onEvent;
                ExamSimulatorStartLandingUIevent.OnTypeChooserDismiss event = ExamSimulatorStartLandingUIevent.OnTypeChooserDismiss.INSTANCE;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                callback = this.onEvent;
                CoreChallengeQuizUIEvent.ContinueClicked event = CoreChallengeQuizUIEvent.ContinueClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                callback = this.onEvent;
                ReportProblemUIEvent.onClose event = ReportProblemUIEvent.onClose.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 25: {
                callback = this.onEvent;
                ReportProblemUIEvent.onCancel event = ReportProblemUIEvent.onCancel.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                callback = this.onEvent;
                ReportProblemUIEvent.onSubmit event = ReportProblemUIEvent.onSubmit.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                callback = this.onEvent;
                ShopUIEvent.SupportClicked event = ShopUIEvent.SupportClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                callback = this.onEvent;
                ShopUIEvent.ChooseGradeClicked event = ShopUIEvent.ChooseGradeClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
            }
            // Any selector not matched above, including out-of-range ones, sends
            // ChooseGradeClicked, the same event as case 28.
            default: {
                callback = this.onEvent;
                ShopUIEvent.ChooseGradeClicked event = ShopUIEvent.ChooseGradeClicked.instance;
                callback.invoke(event);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
