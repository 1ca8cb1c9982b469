/*
 * Turns the question-in-video dialog's UI events into view model work, using a single Function0
 * class whose kind picks the action when invoked. The two answer handlers act only while the state
 * flow is PENDING: they grade the tapped option by its seconds flag, write the new state and both
 * buttons' looks, then call onUserAnswer. Close, back, explanation and dismiss leave the dialog,
 * and explanation also logs analytics and writes selectedIndex first. Every handler fetches the
 * view model from the dialog afresh and returns Unit.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.models.lesson.video.QuestionInVideo;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoAnalyticData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuestionInVideoActionHandler implements Function0 {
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
    public final Object invoke() {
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
     * A true seconds flag on the first option gives state ANSWERED_CORRECT, first button
     * CORRECT_SELECTED and second PENDING; false gives ANSWERED_INCORRECT, first button INCORRECT
     * and second CORRECT_NOT_SELECTED.
     */
    private final Unit onFirstAnswerClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        QuestionInVideoState value = (QuestionInVideoState) ((QuestionInVideoFlows) viewModel.viewModelFlows).state.getValue();
        // The PENDING check makes answering one-shot: once state holds either answered value,
        // further taps on either button change nothing and onUserAnswer is not called again.
        if (value == QuestionInVideoState.PENDING) {
            QuestionInVideoFlows viewModelFlows = (QuestionInVideoFlows) viewModel.viewModelFlows;
            QuestionInVideo question = (QuestionInVideo) ((QuestionInVideoFlows) viewModel.viewModelFlows).question.getValue();
            boolean answeredCorrectly = question.firstAnswer.seconds;
            viewModelFlows.state.setValue(answeredCorrectly ? QuestionInVideoState.ANSWERED_CORRECT : QuestionInVideoState.ANSWERED_INCORRECT);
            QuestionInVideoFlows answerFlows = (QuestionInVideoFlows) viewModel.viewModelFlows;
            AnswerButtonsStates answerButtonsStates = new AnswerButtonsStates(new AnswerOptionState(question.firstAnswer.id, answeredCorrectly ? AnswerOptionType.CORRECT_SELECTED : AnswerOptionType.INCORRECT), new AnswerOptionState(question.secondAnswer.id, answeredCorrectly ? AnswerOptionType.PENDING : AnswerOptionType.CORRECT_NOT_SELECTED));
            answerFlows.answerResult.setValue(answerButtonsStates);
            // onUserAnswer receives only the boolean grade, after both the state and answerResult
            // flows already hold their new values.
            viewModel.onUserAnswer(answeredCorrectly);
        }
        return Unit.INSTANCE;
    }

    /**
     * The first-answer handler with the roles swapped: a true seconds flag on the second option
     * gives ANSWERED_CORRECT, second button CORRECT_SELECTED and first PENDING; false gives
     * ANSWERED_INCORRECT, second INCORRECT and first CORRECT_NOT_SELECTED. AnswerButtonsStates
     * still takes the first option's id first.
     */
    private final Unit onSecondAnswerClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        QuestionInVideoState value = (QuestionInVideoState) ((QuestionInVideoFlows) viewModel.viewModelFlows).state.getValue();
        if (value == QuestionInVideoState.PENDING) {
            QuestionInVideoFlows viewModelFlows = (QuestionInVideoFlows) viewModel.viewModelFlows;
            QuestionInVideo question = (QuestionInVideo) ((QuestionInVideoFlows) viewModel.viewModelFlows).question.getValue();
            boolean answeredCorrectly = question.secondAnswer.seconds;
            viewModelFlows.state.setValue(answeredCorrectly ? QuestionInVideoState.ANSWERED_CORRECT : QuestionInVideoState.ANSWERED_INCORRECT);
            QuestionInVideoFlows answerFlows = (QuestionInVideoFlows) viewModel.viewModelFlows;
            AnswerButtonsStates answerButtonsStates = new AnswerButtonsStates(new AnswerOptionState(question.firstAnswer.id, answeredCorrectly ? AnswerOptionType.PENDING : AnswerOptionType.CORRECT_NOT_SELECTED), new AnswerOptionState(question.secondAnswer.id, answeredCorrectly ? AnswerOptionType.CORRECT_SELECTED : AnswerOptionType.INCORRECT));
            answerFlows.answerResult.setValue(answerButtonsStates);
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
     * Navigates back directly rather than through popBack: a controller that is a
     * NavHostController is popped through the NavigationController helper, and any other
     * controller gets navigateBack.
     */
    private final Unit onBackClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        viewModel.performHaptic(OneShotHaptic.Light.INSTANCE);
        IBaseNavigationController iBaseNavigationController = viewModel.navigationController;
        if (iBaseNavigationController instanceof NavHostController) {
            NavigationController.popBackStack((NavHostController) iBaseNavigationController);
        } else {
            iBaseNavigationController.navigateBack();
        }
        return Unit.INSTANCE;
    }

    /**
     * Order is medium haptic, analytics event, selectedIndex, then back navigation, so
     * selectedIndex is already set when the navigation runs.
     */
    private final Unit onExplanationClick() {
        QuestionInVideoViewModel viewModel = (QuestionInVideoViewModel) this.dialog.getViewModel();
        viewModel.performHaptic(OneShotHaptic.Medium.INSTANCE);
        QuestionInVideoFlows viewModelFlows = (QuestionInVideoFlows) viewModel.viewModelFlows;
        String id = ((QuestionInVideo) viewModelFlows.question.getValue()).id;
        QuestionInVideoAnalyticData analyticData = viewModelFlows.analyticData;
        String contentId;
        // Each analytics field falls back to an empty string when analyticData is absent or the
        // field is null; with analyticData holding only courseId, the event gets that courseId and
        // three empty strings, while the question id always comes from the question flow.
        if (analyticData == null || (contentId = analyticData.contentId) == null) {
            contentId = "";
        }
        String courseId;
        if (analyticData == null || (courseId = analyticData.courseId) == null) {
            courseId = "";
        }
        String courseName;
        if (analyticData == null || (courseName = analyticData.courseName) == null) {
            courseName = "";
        }
        String lessonId;
        if (analyticData == null || (lessonId = analyticData.lessonId) == null) {
            lessonId = "";
        }
        viewModel.analyticController.trackExplanationClick(contentId, courseId, courseName, lessonId, id);
        ((QuestionInVideoViewState) viewModel.viewState).selectedIndex = ((QuestionInVideo) viewModelFlows.question.getValue()).explanationSecond;
        // Same controller dispatch as the back handler: a NavHostController is popped through the
        // NavigationController helper, and others get navigateBack.
        IBaseNavigationController iBaseNavigationController = viewModel.navigationController;
        if (iBaseNavigationController instanceof NavHostController) {
            NavigationController.popBackStack((NavHostController) iBaseNavigationController);
        } else {
            iBaseNavigationController.navigateBack();
        }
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
