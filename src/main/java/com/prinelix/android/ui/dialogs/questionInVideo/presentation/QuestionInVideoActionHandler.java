/*
 * Turns the question-in-video dialog's UI events into view model work, using a single Function0
 * class whose kind picks the action when invoked. The two answer handlers act only while the state
 * flow is PENDING: they grade the tapped option by its isCorrect flag, write the new state and both
 * buttons' looks, then call onUserAnswer. Close, back, explanation and dismiss leave the dialog,
 * and explanation also logs analytics and writes selectedIndex first. Every handler fetches the
 * view model from the dialog afresh and returns Unit.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.models.lesson.video.QuestionInVideo;
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoAnalyticData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuestionInVideoActionHandler implements Function0<Unit> {
    /**
     * Picks the action in invoke: 0 first answer, 1 second answer, 2 close, 3 back, 4 explanation,
     * and any other value, negatives included, dismiss.
     */
    public final int kind;
    public final QuestionInVideoDialog dialog;

    public QuestionInVideoActionHandler(QuestionInVideoDialog questionInVideoDialog, int kind) {
        this.kind = kind;
        this.dialog = questionInVideoDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                return onFirstAnswerClick();
            case 1:
                return onSecondAnswerClick();
            case 2:
                return onCloseClick();
            case 3:
                return onBackClick();
            case 4:
                return onExplanationClick();
            default:
                return onDismiss();
        }
    }

    /**
     * A true isCorrect flag on the first option gives state ANSWERED_CORRECT, first button
     * CORRECT_SELECTED and second PENDING; false gives ANSWERED_INCORRECT, first button INCORRECT
     * and second CORRECT_NOT_SELECTED.
     */
    private final Unit onFirstAnswerClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        QuestionInVideoState value = (QuestionInVideoState) viewModel.getViewModelFlows().getState().getValue();
        // The PENDING check makes answering one-shot: once state holds either answered value,
        // further taps on either button change nothing and onUserAnswer is not called again.
        if (value == QuestionInVideoState.PENDING) {
            QuestionInVideoFlows viewModelFlows = viewModel.getViewModelFlows();
            QuestionInVideo question = (QuestionInVideo) viewModel.getViewModelFlows().getQuestion().getValue();
            boolean answeredCorrectly = question.getFirstAnswer().isCorrect();
            viewModelFlows.getState().setValue(answeredCorrectly ? QuestionInVideoState.ANSWERED_CORRECT : QuestionInVideoState.ANSWERED_INCORRECT);
            QuestionInVideoFlows answerFlows = viewModel.getViewModelFlows();
            AnswerButtonsStates answerButtonsStates = new AnswerButtonsStates(new AnswerOptionState(question.getFirstAnswer().getText(), answeredCorrectly ? AnswerOptionType.CORRECT_SELECTED : AnswerOptionType.INCORRECT), new AnswerOptionState(question.getSecondAnswer().getText(), answeredCorrectly ? AnswerOptionType.PENDING : AnswerOptionType.CORRECT_NOT_SELECTED));
            answerFlows.getAnswerResult().setValue(answerButtonsStates);
            // onUserAnswer receives only the boolean grade, after both the state and answerResult
            // flows already hold their new values.
            viewModel.onUserAnswer(answeredCorrectly);
        }
        return Unit.INSTANCE;
    }

    /**
     * The first-answer handler with the roles swapped: a true isCorrect flag on the second option
     * gives ANSWERED_CORRECT, second button CORRECT_SELECTED and first PENDING; false gives
     * ANSWERED_INCORRECT, second INCORRECT and first CORRECT_NOT_SELECTED. AnswerButtonsStates
     * still takes the first option's id first.
     */
    private final Unit onSecondAnswerClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        QuestionInVideoState value = (QuestionInVideoState) viewModel.getViewModelFlows().getState().getValue();
        if (value == QuestionInVideoState.PENDING) {
            QuestionInVideoFlows viewModelFlows = viewModel.getViewModelFlows();
            QuestionInVideo question = (QuestionInVideo) viewModel.getViewModelFlows().getQuestion().getValue();
            boolean answeredCorrectly = question.getSecondAnswer().isCorrect();
            viewModelFlows.getState().setValue(answeredCorrectly ? QuestionInVideoState.ANSWERED_CORRECT : QuestionInVideoState.ANSWERED_INCORRECT);
            QuestionInVideoFlows answerFlows = viewModel.getViewModelFlows();
            AnswerButtonsStates answerButtonsStates = new AnswerButtonsStates(new AnswerOptionState(question.getFirstAnswer().getText(), answeredCorrectly ? AnswerOptionType.PENDING : AnswerOptionType.CORRECT_NOT_SELECTED), new AnswerOptionState(question.getSecondAnswer().getText(), answeredCorrectly ? AnswerOptionType.CORRECT_SELECTED : AnswerOptionType.INCORRECT));
            answerFlows.getAnswerResult().setValue(answerButtonsStates);
            viewModel.onUserAnswer(answeredCorrectly);
        }
        return Unit.INSTANCE;
    }

    /**
     * Light haptic, then popBack, with no state check, so close works whether or not the question
     * has been answered.
     */
    private final Unit onCloseClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        viewModel.performHaptic(OneShotHaptic.Light.INSTANCE);
        viewModel.popBack();
        return Unit.INSTANCE;
    }

    /**
     * Navigates back directly rather than through popBack, so no lesson-step event is sent.
     */
    private final Unit onBackClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        viewModel.performHaptic(OneShotHaptic.Light.INSTANCE);
        viewModel.getNavigationController().navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * Order is medium haptic, analytics event, selectedIndex, then back navigation, so
     * selectedIndex is already set when the navigation runs.
     */
    private final Unit onExplanationClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        viewModel.performHaptic(OneShotHaptic.Medium.INSTANCE);
        QuestionInVideoFlows viewModelFlows = viewModel.getViewModelFlows();
        String id = viewModelFlows.getQuestion().getValue().getId();
        QuestionInVideoAnalyticData analyticData = viewModelFlows.getAnalyticData();
        String contentId;
        // Each analytics field falls back to an empty string when analyticData is absent or the
        // field is null; with analyticData holding only courseId, the event gets that courseId and
        // three empty strings, while the question id always comes from the question flow.
        if (analyticData == null || (contentId = analyticData.getContentId()) == null) {
            contentId = "";
        }
        String courseId;
        if (analyticData == null || (courseId = analyticData.getCourseId()) == null) {
            courseId = "";
        }
        String courseName;
        if (analyticData == null || (courseName = analyticData.getCourseName()) == null) {
            courseName = "";
        }
        String lessonId;
        if (analyticData == null || (lessonId = analyticData.getLessonId()) == null) {
            lessonId = "";
        }
        viewModel.getAnalyticController().trackExtraInfo(contentId, courseId, courseName, lessonId, id);
        viewModel.getViewState().setSelectedIndex(viewModelFlows.getQuestion().getValue().getExplanationSecond());
        // Same navigation as the back handler.
        viewModel.getNavigationController().navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss goes through popBack like close but fires no haptic.
     */
    private final Unit onDismiss() {
        ((QuestionInVideoViewModel) this.dialog.getViewModel()).popBack();
        return Unit.INSTANCE;
    }
}
