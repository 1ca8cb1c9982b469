/*
 * Lets many screens (practice center, printed exam simulator, profile, statistics, quiz and exam
 * simulator results) share one single-argument callback. Each instance is built with a fixed case
 * number that never changes, so a given instance always produces the same kind of output. On every
 * call it casts the incoming value to the type that case expects and forwards it. Most cases wrap
 * the value in the matching UI event, while a few pass it through bare, keep only touch-down
 * events, send two events, or translate one event family into another. A value of the wrong type,
 * or null where a non-null type is cast, throws ClassCastException.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import android.view.MotionEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterUIEvent
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsUIEvent
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsUIEvent
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsUIEvent
import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.tileRadius
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep as OldStatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent as OldStatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.tileRadius as oldTileRadius
import com.prinelix.android.ui.screens.quiz.domain.dto.FullQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.targetFromCoordinates
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState

/**
 * Wraps a UI event callback; [caseIndex] selects how the incoming value is turned
 * into the event passed on to [callback].
 */
class UiEventMapper(
    private val callback: (Any?) -> Unit,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Receives the raw value from the component. Cases 0 to 28 each pick a specific cast, and any
     * other case number falls to the exam simulator result segment event.
     */
    override fun invoke(p1: Any?) {
        val callback = callback
        when (caseIndex) {
            // Cases 0 and 1, like 7 and 8, forward the cast value itself without wrapping it, so
            // the receiver gets a bare IntSize or Int.
            0 -> callback(p1 as IntSize)
            1 -> callback(p1 as IntSize)
            // For example, case 2 given a PracticeCenterQuestionState s calls callback with
            // QuestionClicked(question = s).
            2 -> callback(PracticeCenterUIEvent.QuestionClicked(question = p1 as PracticeCenterQuestionState))
            3 -> callback(PracticeCenterUIEvent.FilterClicked(filter = p1 as PractiseCenterQuestionFilter))
            // Cases 4 to 6 all cast to Int and pass that number unchanged as the event's argument.
            4 -> callback(PrintedExamSimulatorUIEvent.FullImagePreviewRemove(imageUri = p1 as Int))
            5 -> callback(PrintedExamSimulatorUIEvent.PhotoPreviewClicked(imageIndex = p1 as Int))
            6 -> callback(PrintedExamSimulatorUIEvent.PhotoRemoveClicked(imageIndex = p1 as Int))
            7 -> callback(p1 as Int)
            8 -> callback(p1 as Int)
            9 -> callback(AddressDetailsUIEvent.TypePicked(type = p1 as AddressType))
            10 -> callback(CommunitySettingsUIEvent.ProfileVisibilitySwitchChanged(checked = p1 as Boolean))
            11 -> callback(NotificationsUIEvent.PermissionRequestResult(p1 as Boolean))
            12 -> callback(NotificationsUIEvent.StudyReminderChecked(checked = p1 as Boolean))
            13 -> callback(NotificationsUIEvent.GeneralChecked(checked = p1 as Boolean))
            14 -> callback(NotificationsUIEvent.DayClicked(day = p1 as StudyReminderDay))
            15 -> callback(ProfileSettingsUIEvent.NameUpdated(name = p1 as String))
            16 -> {
                // Anything other than a MotionEvent makes this cast throw.
                val event = p1 as MotionEvent
                // Only the initial touch counts as an interaction. Move, up and cancel actions
                // from the same gesture are dropped, so one gesture yields at most one
                // UserInteraction.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    callback(StatisticsUIEvent.UserInteraction)
                }
            }
            // The tutorial step is fixed here and the radius comes from the statistics components'
            // tileRadius. Only the coordinates come from the caller.
            17 -> callback(StatisticsUIEvent.TutorialTargetLocated(StatisticsTutorialStep.STUDY_DURATION_TILE, p1 as LayoutCoordinates, tileRadius))
            // This is the same touch-down filter as case 16, but it emits the event type of the
            // older statistics screen.
            18 -> {
                val event = p1 as MotionEvent
                if (event.action == MotionEvent.ACTION_DOWN) {
                    callback(OldStatisticsUIEvent.UserInteraction)
                }
            }
            19 -> callback(OldStatisticsUIEvent.TilesBlockPositioned(p1 as LayoutCoordinates))
            // Uses the older screen's step enum and radius, imported under aliases so they do not
            // clash with the names used in case 17.
            20 -> callback(OldStatisticsUIEvent.TutorialTargetLocated(OldStatisticsTutorialStep.STUDY_DURATION_TILE, p1 as LayoutCoordinates, oldTileRadius))
            21 -> {
                // Two events are sent in order, so the receiver handles CloseComments before
                // OpenQuestion for the same item.
                callback(FullQuizUIEvent.CloseComments)
                callback(FullQuizUIEvent.OpenQuestion(question = p1 as QuizQuestionResultItem))
            }
            22 -> {
                // Cases 22 and 23 behave identically: targetFromCoordinates turns the layout
                // coordinates into a TutorialTarget before it is sent.
                val target: TutorialTarget = targetFromCoordinates(p1 as LayoutCoordinates)
                callback(QuizUIEvent.OpenAiAnswerHighlightedAreaPositioned(target))
            }
            23 -> {
                val target: TutorialTarget = targetFromCoordinates(p1 as LayoutCoordinates)
                callback(QuizUIEvent.OpenAiAnswerHighlightedAreaPositioned(target))
            }
            24 -> callback(QuizUIEvent.EditQuestionClicked(question = p1 as ContentQuestion))
            25 -> callback(QuizUIEvent.DeleteQuestionClicked(question = p1 as ContentQuestion))
            26 -> {
                // Translates question-list events into quiz events, so list callbacks end up on
                // the quiz's handler.
                val event = p1 as QuestionListUIEvent
                when (event) {
                    is QuestionListUIEvent.AnswerImageClicked -> event.question?.let {
                        callback(QuizUIEvent.AnswerImageClicked(it))
                    }
                    is QuestionListUIEvent.AnswerLayout -> callback(QuizUIEvent.OnContentAnswerLayout(event.item, event.hasVisualOverflow))
                    is QuestionListUIEvent.AskAgainClicked -> Unit
                    is QuestionListUIEvent.CollapseClicked -> callback(QuizUIEvent.CollapseClicked(event.item))
                    is QuestionListUIEvent.QuestionImageClicked -> event.question?.let {
                        callback(QuizUIEvent.QuestionImageClicked(it))
                    }
                    is QuestionListUIEvent.QuestionLayout -> callback(QuizUIEvent.OnContentQuestionLayout(event.item, event.hasVisualOverflow))
                    is QuestionListUIEvent.ReactionDislikeClicked -> event.question?.let {
                        callback(QuizUIEvent.ReactionDislikeClicked(it))
                    }
                    is QuestionListUIEvent.ReactionLikeClicked -> event.question?.let {
                        callback(QuizUIEvent.ReactionLikeClicked(it))
                    }
                    is QuestionListUIEvent.ReadMoreClicked -> callback(QuizUIEvent.ReadMoreClicked(event.item))
                    else -> Unit
                }
            }
            27 -> callback(QuizUIEvent.QuizAnswerSelected(item = p1 as QuizQuestionAnswerItem))
            // The image URL string is passed through as received.
            28 -> callback(QuizUIEvent.ExplanationImageClicked(url = p1 as String))
            else -> callback(ExamSimulatorResultUiEvent.ResultSegmentClicked(segment = p1 as ReportSwitcherState))
        }
    }
}
