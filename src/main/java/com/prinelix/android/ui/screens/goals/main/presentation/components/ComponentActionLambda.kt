/*
 * Draws many small pieces of screen behaviour through one function type, with `branch` choosing
 * which piece runs when the object is invoked. `captured` and `state` hold the two values each
 * piece needs, and `p1` carries the call's argument, such as a scope, coordinates or a list entry.
 * The pieces include layout constraints, graphics-layer values, lazy list item emission,
 * semantics, lesson material refresh, story quiz answer and result updates, and disposable or
 * cleanup objects. Each arm casts its inputs back to concrete types, so a value of the wrong type
 * only fails when that arm is invoked.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.prinelix.android.R
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizQuestionExplanation
import com.prinelix.android.models.lesson.video.toVideoFromExplanation
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toFileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toPracticeStatus
import com.prinelix.android.ui.screens.lesson.domain.dto.toProgress
import com.prinelix.android.ui.screens.lesson.domain.dto.toQuizMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.LessonFlows
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsItemContent
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsViewState
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListItemContent
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultDisposable
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureDisposable
import com.prinelix.android.ui.common.widjets.ResizableWebView
import io.intercom.android.sdk.helpcenter.articles.f
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import kotlinx.coroutines.android.HandlerContext

/**
 * The constructor does not check that `captured` and `state` match `branch`, so a mismatch throws
 * ClassCastException at invoke time. Any `branch` outside 0 to 15 falls into the else arm.
 */
class ComponentActionLambda(
    val branch: Int,
    val captured: Any?,
    val state: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes the branch to 6, putting `function` into `captured` and `state` into `state`; the
     * argument order is the reverse of the primary constructor's last two.
     */
    constructor(state: AddressDetailsViewState, function: (Any?) -> Unit) : this(6, function, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // Builds a located-target event from the layout coordinates in `p1` and the tutorial
            // step in `state`, and hands it to the callback held in `captured`.
            val coordinates = p1 as LayoutCoordinates
            val step = state as GoalsTutorialStep
            (captured as (GoalsUIEvent.TutorialTargetLocated) -> Unit).invoke(
                GoalsUIEvent.TutorialTargetLocated(
                    step = step,
                    coordinates = coordinates,
                    radius = cornerRadius,
                )
            )
        }
        1 -> {
            // Ignores `p1`. The layout is inflated with a null root and attachToRoot false, so the
            // view is not added to any parent here. The player from `state` is assigned only when
            // the PlayerView has none, so an existing player is kept.
            LayoutInflater.from(captured as Context)
                .inflate(R.layout.branding_player, null, false)
                .findViewById<PlayerView>(R.id.playerView)
                .apply { player = player ?: (state as ExoPlayer) }
        }
        2 -> {
            val lesson = p1 as LessonMaterial
            val flows = state as LessonFlows
            // Maps one lesson material entry to an updated copy. A video entry uses the content
            // update in `captured` only when it is a Video update, and its copy is always
            // deselected. Quiz and file entries are rebuilt only when the current `lessonContent`
            // in the flows has the matching type and a non-null payload. Every other case returns
            // the entry unchanged.
            when (lesson) {
                is VideoMaterialItem -> {
                    val content = captured as ContentUpdate
                    if (content is ContentUpdate.Video) {
                        lesson.copy(
                            selected = false,
                            progress = content.progress.toProgress(lesson.duration),
                            practiceStatus = content.practiceProgressStatus.toPracticeStatus(),
                        )
                    } else lesson
                }
                is QuizMaterialItem -> {
                    (flows.lessonContent as? LessonContent.QuizContent)?.quiz
                        ?.let { it.toQuizMaterialItem(lesson.isSelected) }
                        ?: lesson
                }
                is FileMaterialItem -> {
                    (flows.lessonContent as? LessonContent.DrabeRexContent)?.material
                        ?.let { it.toFileMaterialItem(lesson.selected) }
                        ?: lesson
                }
            }
        }
        3 -> {
            // Centres the element horizontally in the parent and places its top under the
            // reference in `captured`, with `spacing` as the margin. The width is fixed only when
            // `state` holds a non-null Dp; otherwise the default width stays.
            val constrainScope = p1 as ConstrainScope
            with(constrainScope) {
                linkTo(parent.start, parent.end)
                (captured as ConstrainedLayoutReference).let { top.linkTo(it.bottom, margin = spacing) }
                (state as Dp?)?.let { width = Dimension.value(it) }
            }
            Unit
        }
        4 -> {
            // Places the element between two references: its top under the one in `captured` and
            // its bottom above the one in `state`.
            val constrainScope = p1 as ConstrainScope
            with(constrainScope) {
                linkTo(parent.start, parent.end)
                top.linkTo((captured as ConstrainedLayoutReference).bottom)
                bottom.linkTo((state as ConstrainedLayoutReference).top)
            }
        }
        5 -> {
            // Reads both State values inside the layer block, so scaleX comes from `captured` and
            // scaleY from `state`. The layer picks up new values each time the block runs.
            val scope = p1 as GraphicsLayerScope
            scope.run {
                this.scaleX = (captured as State<Float>).value
                this.scaleY = (state as MutableState<Float>).value
            }
        }
        6 -> {
            // Emits one lazy list item per address entry. Every item gets the same action
            // callback.
            val scope = p1 as LazyListScope
            val itemState = (state as AddressDetailsViewState)
            val items = itemState.items
            val onItemAction = captured as (Any?) -> Unit
            scope.items(items) { item ->
                AddressDetailsItemContent(item, onItemAction)
            }
        }
        7 -> {
            val lazyListScope = p1 as LazyListScope
            // Emits items together with their index. All items share the one MutableState holder
            // of layout coordinates taken from `state`.
            val itemsList = (captured as QuestionInVideoListScreenState).questionItemsList
            val coordinates = state as MutableState<LayoutCoordinates?>
            lazyListScope.itemsIndexed(itemsList) { index, item ->
                QuestionInVideoListItemContent(index, item, coordinates)
            }
        }
        8 -> {
            // Turning clip off keeps content that is moved by translationY from being cut at the
            // layer bounds. Alpha and translation come from two separate animation states.
            val scope = p1 as GraphicsLayerScope
            scope.run {
                clip = false
                alpha = (captured as AnimationState<Float, AnimationVector1D>).value
                translationY = (state as AnimationState<Float, AnimationVector1D>).value
            }
        }
        9 -> {
            // Returns the WebView cached under the id in `p1` only when the flag read from the
            // current QuizViewState is true. It returns null when the flag is false or when the
            // map has no entry for that id.
            val id = p1 as String
            if ((captured as () -> QuizViewState).invoke().answerOne.invoke()) {
                (state as HashMap<String, ResizableWebView>)[id]
            } else null
        }
        10 -> {
            ExamSimulatorResultDisposable(
                onMove = captured as (Int) -> Unit,
                listState = state as LazyListState
            )
        }
        11 -> {
            // Each id comes from the first answer that matches its test. For example, with answer
            // A correct but not selected and answer B selected but not correct, the ids are
            // selected B, correct A and incorrect B, so the incorrect sound plays. When the
            // selected answer is also correct, the correct sound plays. When nothing is selected,
            // no sound plays. The returned copy always disables skipping.
            val question = p1 as StoryQuizScreenState.Quiz.Question
            val answers = (captured as QuizPassingQuestion).answers
            val selectedId = answers.firstOrNull { it.textAnswer?.selected == true }?.textAnswer?.id
            val correctId = answers.firstOrNull { it.textAnswer?.correct == true }?.textAnswer?.id
            val incorrectId =
                answers.firstOrNull { it.textAnswer?.let { t -> !t.correct && t.selected } == true }?.textAnswer?.id

            val updatedQuestion = question.copy(
                selectedAnswerId = selectedId,
                correctAnswerId = correctId,
                incorrectAnswerId = incorrectId,
                isSkipEnabled = false
            )

            when {
                selectedId != null && updatedQuestion.correctAnswerId == selectedId ->
                    (state as AudioController).playResource(R.raw.correct)
                selectedId != null && updatedQuestion.incorrectAnswerId == selectedId ->
                    (state as AudioController).playResource(R.raw.incorrect)
            }
            updatedQuestion
        }
        12 -> {
            // A picture explanation takes precedence, and a video explanation is used only when
            // there is no picture. If neither exists, `currentExplanation` becomes null. The video
            // is built with playWhenReady false, so it does not start on its own. The result's
            // button is always cleared.
            val type = p1 as StoryQuizScreenState.Result
            val update = captured as QuizQuestionExplanation
            val preferences = state as SharedPreferences

            val explanation = update.pictureExplanation?.let {
                StoryQuizScreenState.Result.Explanation.Image(it.url)
            } ?: update.videoExplanation?.let {
                StoryQuizScreenState.Result.Explanation.Video(
                    VideoPlayerArgs(
                        video = it.toVideoFromExplanation().toVideoPlayerVideo(
                            uulaTokenController = preferences,
                            needPlayWithProxy = true
                        ),
                        playWhenReady = false
                    )
                )
            }

            type.copy(
                button = null,
                currentExplanation = explanation

            )
        }
        13 -> {
            // The description joins the answer id and the string in `state`. For example, answer
            // id 3 with state "quiz" gives "answer_3_quiz". The visible text is the answer text.
            val receiver = p1 as SemanticsPropertyReceiver
            val item = captured as StoryQuizAnswer
            receiver.contentDescription = "answer_${item.answerId}_${state as String}"
            receiver.text = AnnotatedString(item.answerText)
        }
        14 -> {
            // Ignores `p1` and builds the disposable from the WebView in `captured` and the Bundle
            // in `state`.
            UulaFutureDisposable(captured as WebView, state as Bundle)
        }
        15 -> {
            // Passes the presenter, the store and the new overlay state from `p1` through
            // unchanged.
            OverlayPresenter.c(
                captured as OverlayPresenter,
                state as Store<OverlayState>,
                p1 as OverlayState
            )
        }
        else -> {
            (captured as HandlerContext)
                .handler
                .removeCallbacks(state as f)
            // The else arm removes every pending post of the object in `state` from the handler
            // behind the HandlerContext in `captured`. It returns Unit because removeCallbacks
            // yields nothing.
            Unit
        }
    }
}
