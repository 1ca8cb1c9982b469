/*
 * Routes many small UI callbacks through one function object. Each instance pairs a captured
 * target with an integer code, and invoke casts the target and its single argument to the types
 * that code expects before acting. Codes fall into three kinds: callbacks that act on a view
 * model, fragment or draw scope and return Unit; mappers that return an updated copy of state such
 * as player args, playlists or rate buttons; and Boolean predicates over card items. Instances
 * share no state, and one instance can be invoked any number of times.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.g
import androidx.compose.ui.semantics.o
import androidx.compose.ui.semantics.p
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize

import app.rive.runtime.kotlin.RiveAnimationView

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.PracticeUnified
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.toPackedPx
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputViewModel
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.toContentId
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsFragment
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toFileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toPracticeStatus
import com.prinelix.android.ui.screens.lesson.domain.dto.toProgress
import com.prinelix.android.ui.screens.lesson.domain.dto.toQuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toVideoPractice
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewModel
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.quiz.domain.dto.InRowAnimation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback
import com.prinelix.android.ui.screens.separateVideo.domain.entity.ContentQuickActionsEntity
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs
import com.prinelix.android.ui.screens.startApp.countryPicker.presentation.CountryPickerViewModel
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationViewModel
import com.prinelix.android.ui.screens.lannoZa.presentation.LannoZaViewModel
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.utils.LogUtil
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverView

/**
 * target holds whatever the selected branch needs, and convertible picks the branch. If the two
 * don't match, or the argument has the wrong type, the call fails with ClassCastException at a
 * cast instead of being ignored.
 */
class PresentationLambda(val target: Any?, val convertible: Int) : Function1<Any?, Any?> {

    /**
     * What comes back depends on the branch: Unit for callbacks, a new value or null for mappers,
     * and a Boolean for predicates, so callers must know which code they built.
     */
    override fun invoke(arg: Any?): Any? {
        when (convertible) {
            // Codes 0 and 1 both toggle a feedback reason on the dialog's view model. They differ
            // only in whether the target is the bottom-sheet dialog or the regular dialog.
            0 -> {
                (this.target as ContentQuestionFeedbackBottomDialog).viewModel.toggleReason(
                    arg as ContentQuestionFeedback
                )
                return Unit
            }
            1 -> {
                (this.target as ContentQuestionFeedbackDialog).viewModel.toggleReason(
                    arg as ContentQuestionFeedback
                )
                return Unit
            }
            2 -> {
                // A throwable with no message is logged with an empty message. After logging, the
                // input fields are made editable again.
                val error = arg as Throwable
                val viewModel = this.target as MessageInputViewModel
                LogUtil.logThrowable(viewModel, viewModel.TAG, error.message.orEmpty(), error)
                viewModel.setFieldsEditable(true)
                return Unit
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val contentDescription = (this.target as UULAPopUpMenuItem).contentDescription
                g(contentDescription, receiver)
                return Unit
            }
            4 -> {
                // The content is drawn first, so the gradient that follows is painted over it.
                val scope = arg as ContentDrawScope
                scope.drawContent()
                val colors = listOf(
                    Color.l,
                    Colors.UtilityOpacityDarken012.value
                )
                // Horizontal gradient through the vertical centre of the drawn area
                val height = Float.fromBits((scope.b() and 0xffffffffL).toInt())
                // start and end are packed the same way, with x in the high word and y in the low
                // word. For a 200 by 80 area, start is (0, 40) and end is (200, 40).
                val start = (0.0f.toRawBits().toLong() shl 32) or
                    ((height / 2).toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.b() shr 32).toInt())
                val end = (width.toRawBits().toLong() shl 32) or
                    ((height / 2).toRawBits().toLong() and 0xffffffffL)
                val brush = Brush.Companion.c(colors, start, end, 8)
                // The target here is the corner radius, converted to a packed pixel value for the
                // draw call.
                val radius = this.target as Radius
                DrawScope.c2(scope, brush, 0L, 0L, radius.toPackedPx(), 0.0f, null, null, 0, 246)
                return Unit
            }
            5 -> {
                // IntSize keeps width in the high 32 bits and height in the low 32, so the masked
                // value passed on as the scroll offset is the measured height. A size of 360 by
                // 120 gives 120.
                val size = arg as IntSize
                (this.target as TabletInboxDetailsFragment)
                    .viewModel.updateScrollOffset((size.packedValue and 0xffffffffL).toInt())
                return Unit
            }
            6 -> {
                // Builds a video material item from the captured video content. A missing progress
                // becomes Progress(false, 0.0f) instead of null, while absent memorize and quiz
                // progress stay null.
                val videoContent = (this.target as LessonContent.VideoContent).content
                val progress = videoContent.progress
                val durationSeconds = videoContent.durationSeconds
                return VideoMaterialItem(
                    videoContent.id,
                    true,
                    videoContent.title,
                    durationSeconds,
                    if (progress != null) toProgress(progress, durationSeconds) else VideoMaterialItem.Progress(false, 0.0f),
                    videoContent.memorizeProgress?.toVideoPractice(),
                    videoContent.quizProgress?.toVideoPractice(),
                    videoContent.practiceProgressStatus.toPracticeStatus()
                )
            }
            7 -> {
                // Codes 7 and 8 map offline material and quiz content, and both pass true to the
                // conversion.
                return (this.target as LessonContent.DrabeRexContent).content
                    .toFileMaterialItem(true)
            }
            8 -> {
                return (this.target as LessonContent.QuizContent).content.toQuizMaterialItem(true)
            }
            9 -> {
                // Replaces the score of the playlist's lesson progress with the captured one. If
                // the progress is not a LessonProgressItem, the whole result is null rather than
                // the unchanged playlist.
                val playlist = arg as ContentListState.Playlist
                val lessonProgress = playlist.lessonProgress
                val progressItem = if (lessonProgress is LessonProgressItem) {
                    lessonProgress
                } else {
                    null
                }
                return if (progressItem != null) {
                    playlist.copy(
                        lessonProgress = progressItem.copy(score = (this.target as LessonProgress).score)
                    )
                } else {
                    null
                }
            }
            10 -> {
                // Codes 10, 12 and 13 each return a copy of the player args with one field taken
                // from the target. For code 12 the speed rate lives on the nested video, so the
                // video is copied too.
                val args = arg as VideoPlayerArgs
                return args.copy(bookmarkIconState = this.target as BookmarkIconState)
            }
            11 -> {
                // Follows the same null rule as code 9, but copies both the memorize and the
                // questions percentages from the practice target.
                val playlist = arg as ContentListState.Playlist
                val lessonProgress2 = playlist.lessonProgress
                val progressItem = if (lessonProgress2 is LessonProgressItem) {
                    lessonProgress2
                } else {
                    null
                }
                return if (progressItem != null) {
                    val practiceUnified = this.target as PracticeUnified
                    playlist.copy(
                        lessonProgress = progressItem.copy(
                            memorizeProgressPercent = practiceUnified.memorizeProgressPercent,
                            questionsProgressPercent = practiceUnified.questionsProgressPercent
                        )
                    )
                } else {
                    null
                }
            }
            12 -> {
                val args = arg as VideoPlayerArgs
                return args.copy(
                    video = args.video.copy(speedRate = this.target as VideoSpeedRate)
                )
            }
            13 -> {
                val args = arg as VideoPlayerArgs
                return args.copy(
                    fullscreenCommentButtonState = this.target as FullscreenCommentButtonState
                )
            }
            14 -> {
                // A null error, or any type other than the two handled below, leaves the lesson
                // untouched.
                val error = arg as ApiError?
                val viewModel = this.target as LessonViewModel
                if (error != null) {
                    when (error.type) {
                        ApiErrorType.NOT_FOUND -> {
                            // The lesson is reopened only when its id is known, but the error is
                            // reported to the view model either way.
                            val lessonId = viewModel.lessonId
                            if (lessonId != null) {
                                viewModel.openLesson(lessonId, null)
                            }
                            viewModel.handleApiError(error)
                        }
                        ApiErrorType.CONTENT_IS_DRAFTED -> {
                            // Drafted content is handled only when something is selected. Without
                            // a selection, the error is not reported at all.
                            val selectedContent = viewModel.flows.selectedContent
                            if (selectedContent != null) {
                                val id = selectedContent.toContentId().id
                                // The playlist step is skipped when the list state is not a
                                // playlist, but the error is still reported.
                                val playlist = viewModel.flows.contentListState.value.asPlaylist()
                                if (playlist != null) {
                                    // Position of the failed content in the playlist, -1 if absent
                                    val index = playlist.materials.indexOfFirst { it.id == id }
                                    LessonEntity.removeMaterialAt(playlist, index)
                                }
                                viewModel.handleApiError(error)
                            }
                        }
                        else -> Unit
                    }
                }
                return Unit
            }
            15 -> {
                // Returns true only when the card has the saved card's id and the same opened
                // state, so a matching id alone is not enough.
                val item = arg as CardItem
                val card = this.target as TutorialSavedState.SingleCard
                return item.id == card.cardId && item.isOpened == card.isOpened
            }
            16 -> {
                val item = arg as CardItem
                // Returns true only for an opened card whose id equals the target card's id.
                return item.isOpened && item.id == (this.target as CardItem).id
            }
            17 -> {
                val sheetValue = arg as SheetValue
                // Only full expansion notifies the menu; partially expanded or hidden states are
                // ignored.
                if (sheetValue == SheetValue.Expanded) {
                    (this.target as CoursePracticeUnifiedTypeMenu).onShown()
                }
                return Unit
            }
            18 -> {
                val view = arg as RiveAnimationView
                val animation = this.target as QuizRiveAnimation
                // Only in-row animations drive the Rive state machine, passing the number of
                // consecutive correct answers as a number input. Other animations leave the view
                // unchanged.
                if (animation is InRowAnimation) {
                    view.setNumberState(
                        "StartQuizAnswerDuckAnimation",
                        "5/10/15/20/25/30",
                        animation.progress.correctAnswersInRow.toFloat()
                    )
                }
                return Unit
            }
            19 -> {
                val resultItem = arg as QuizQuestionResultItem
                (this.target as QuizResultCallback).onResultItem(resultItem)
                return Unit
            }
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The answer text is built into an AnnotatedString and then passed to p together
                // with the receiver.
                val text = (this.target as QuizQuestionAnswerItem).text
                val builder = AnnotatedString.Builder()
                builder.append(text)
                p(receiver, builder.toAnnotatedString())
                return Unit
            }
            21 -> {
                val rate = arg as ActionButtons.Rate
                // The third argument is the inverse of the button's pop-up flag, so a shown pop-up
                // yields false.
                return ContentQuickActionsEntity.access(
                    this.target as LessonContent,
                    rate,
                    !rate.isPopUpShown
                )
            }
            22 -> {
                // Setting a reaction also resets contentId to ContentId.Empty, whereas code 23
                // changes only contentId.
                return (arg as ActionButtons.Rate).copy(
                    userReaction = this.target as UserReaction,
                    contentId = ContentId.Empty
                )
            }
            23 -> {
                return (arg as ActionButtons.Rate).copy(
                    contentId = this.target as ContentId
                )
            }
            24 -> {
                // Builds the country picker view model from the captured dialog args, using the
                // factory passed in as the argument.
                return (arg as CountryPickerViewModel.CountryPickerAssistedFactory)
                    .create(this.target as CountryPickerDialogArgs)
            }
            25 -> {
                (this.target as ContentDrawScope).drawContent()
                return Unit
            }
            26 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val text = (this.target as StoryQuizScreenState.Quiz.Question).question.text
                // Passes the constant "question" to o and the question text to p, both with the
                // same receiver.
                o("question", receiver)
                p(receiver, AnnotatedString(text))
                return Unit
            }
            27 -> {
                val reason = arg as StreamExitReason
                val viewModel = this.target as StreamPreparationViewModel
                // Navigation to the wait room happens before the listener hears of the exit.
                // Missing args become an empty meeting id and password instead of skipping the
                // call.
                viewModel.navigator.navigateTo(NavEndpoint.LIVE_STREAM_WAIT_ROOM, true)
                val meetingId = viewModel.flows.args?.meetingId ?: ""
                val meetingPassword = viewModel.flows.args?.meetingPassword ?: ""
                viewModel.streamListener.onStreamExit(meetingId, meetingPassword, reason)
                return Unit
            }
            28 -> {
                (this.target as LannoZaViewModel).refresh()
                return Unit
            }
            else -> {
                // Every code outside 0 to 28 lands here, so an unexpected code is treated as a
                // cover-view call with a nullable Int argument.
                return PhonePBXListCoverView.n(this.target as PhonePBXListCoverView, arg as Int?)
            }
        }
    }
}
