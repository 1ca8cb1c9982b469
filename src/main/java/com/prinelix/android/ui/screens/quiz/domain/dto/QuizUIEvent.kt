/*
 * Sealed set of the events the quiz screens send to their view model through
 * IBaseQuizUICallback.onQuizUIEvent. Events without data are objects; the others carry what the
 * handler in BaseQuizViewModel reads.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import android.graphics.RectF
import android.util.Size
import android.webkit.WebView
import androidx.navigation.NavHostController
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.quiz.ComplexTextAnswerKind
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource

/**
 * In the full-quiz view models, BaseFullQuizViewModel.onQuizUIEvent handles the continue, finish,
 * result, previous and open-answer submit cases itself and passes every other case on to the base
 * handler; data classes here compare by their fields, while the objects are single instances.
 */
sealed interface QuizUIEvent {
    data object Init : QuizUIEvent
    data object Setup : QuizUIEvent
    data class QuizLayout(val rootSize: Size, val isPreloaded: Boolean) : QuizUIEvent
    data class SetupNavController(val navController: NavHostController) : QuizUIEvent
    data object SkipTutorial : QuizUIEvent
    data object TutorialTargetClicked : QuizUIEvent

    // Toolbar and bottom buttons
    data object CloseButtonClicked : QuizUIEvent
    data object BookmarkQuizToolbarButtonClicked : QuizUIEvent
    /**
     * BaseFullQuizViewModel moves the current index back by one, clamped at zero, so on the first
     * question (index 0) it stays at 0 and reopens that question.
     */
    data object PreviousButtonClicked : QuizUIEvent
    /**
     * On an unchecked question this submits the answer while the buttons are locked; on a checked
     * one it moves to the next question, or finishes the quiz when none is left unanswered.
     */
    data object ContinueButtonClicked : QuizUIEvent
    /**
     * Runs finishQuiz(false, false): an ordinary finish, neither a knowledge check nor a skipped
     * fixing round.
     */
    data object FinishButtonClicked : QuizUIEvent
    /**
     * Rebuilds the screen's result state without animation.
     */
    data object ResultButtonClicked : QuizUIEvent
    data object SkipQuestionButtonClicked : QuizUIEvent
    data object ShowOpenQuestionAnswerButtonClicked : QuizUIEvent
    /**
     * The flag goes unchanged to submitOpenAnswer as isAnsweredCorrectly.
     */
    data class SubmitOpenAnswerButtonClicked(val isCorrect: Boolean) : QuizUIEvent
    data object ProgressBarInitialized : QuizUIEvent
    data object ProgressBarAnimationCompleted : QuizUIEvent

    // Answers
    data class QuizAnswerSelected(val item: QuizQuestionAnswerItem?) : QuizUIEvent
    /**
     * The index names the blank, as in ActiveFillBlankInputData and FillBlankAnswerData; unlike
     * the placeholder there, initialText may be null.
     */
    data class OpenFillTheBlankInput(
        val index: Int,
        val kind: ComplexTextAnswerKind,
        val initialText: String?,
    ) : QuizUIEvent
    data class FillTheBlankInputClick(val index: Int) : QuizUIEvent
    data class OnFillBlankInputClicked(val id: Int) : QuizUIEvent
    /**
     * Unlike ComplexAnswerInputClickableAreaChanged, this carries the WebView along with the
     * rectangles.
     */
    data class UpdateClickableArea(val webView: WebView, val areas: List<RectF>) : QuizUIEvent
    data class ComplexAnswerInputClickableAreaChanged(val areas: List<RectF>) : QuizUIEvent
    data class ComplexAnswerEntered(val answer: String) : QuizUIEvent
    /**
     * Both this and ComplexAnswerEntered carry the answer text, while ComplexAnswerInputDismissed
     * carries none.
     */
    data class ComplexAnswerInputKeyboardHidden(val answer: String) : QuizUIEvent
    data object ComplexAnswerInputDismissed : QuizUIEvent

    // Bookmarks
    data object BookmarkClicked : QuizUIEvent
    data object BookmarkHintClicked : QuizUIEvent
    data class BookmarkNoteHintEvent(val state: BookmarkIconState?) : QuizUIEvent

    // Explanation and questions
    data object ExplanationButtonClicked : QuizUIEvent
    data class ExplanationImageClicked(val url: String) : QuizUIEvent
    data object CloseExplanationClicked : QuizUIEvent
    data object SideBarClosed : QuizUIEvent
    data object CommentsButtonClicked : QuizUIEvent
    data object AskQuestionClicked : QuizUIEvent
    data class EditQuestionClicked(val question: ContentQuestion) : QuizUIEvent
    data class DeleteQuestionClicked(val question: ContentQuestion) : QuizUIEvent
    data class ReactionLikeClicked(val item: ContentQuestion) : QuizUIEvent
    data class ReactionDislikeClicked(val item: ContentQuestion) : QuizUIEvent
    data class QuestionImageClicked(val item: ContentQuestion) : QuizUIEvent
    data class AnswerImageClicked(val item: ContentQuestion) : QuizUIEvent
    data class CollapseClicked(val item: QuestionListItemDto) : QuizUIEvent
    data class ReadMoreClicked(val item: QuestionListItemDto) : QuizUIEvent
    /**
     * The overflow flag comes from layout together with the list item it was measured for;
     * OnContentAnswerLayout does the same for the answer.
     */
    data class OnContentQuestionLayout(val item: QuestionListItemDto, val hasVisualOverflow: Boolean) : QuizUIEvent
    data class OnContentAnswerLayout(val item: QuestionListItemDto, val hasVisualOverflow: Boolean) : QuizUIEvent

    // Open answers graded by AI
    data object RevealAnswerClicked : QuizUIEvent
    data class AttachImageSourceSelected(val source: ImageCropSource) : QuizUIEvent
    data object UserAnswerImageClicked : QuizUIEvent
    data object OpenAiAnswerInputClicked : QuizUIEvent
    data object OpenAiAnswerInputEntered : QuizUIEvent
    data object OpenAiAnswerFreezeClicked : QuizUIEvent
    data class OpenAiAnswerInputTextChanged(val text: String) : QuizUIEvent
    data object OpenAiAnswerReportProblemClicked : QuizUIEvent
    data class OpenAiAnswerHighlightedAreaPositioned(val target: TutorialTarget) : QuizUIEvent
    data class OpenAiUserReactionClicked(val reaction: UserReaction) : QuizUIEvent
}
