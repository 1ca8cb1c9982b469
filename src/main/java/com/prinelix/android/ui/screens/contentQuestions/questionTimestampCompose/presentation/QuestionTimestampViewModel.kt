/*
 * View model for the timestamp question. It builds its flows with the video length from the
 * content question controller. While the video is paused, it copies the playback position into the
 * timestamp. The state and validation logic live in the entity functions, which receive
 * viewModelFlows.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampArgs
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.entity.applyTimestampSeconds
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.entity.submitTimestamp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * maxSeconds is read once, at construction, from the controller's current state. A missing
 * message content item gives null, which validation treats as 0.
 */
@HiltViewModel
class QuestionTimestampViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lessonContentController: ILessonContentController,
    private val resourceUtils: ResourceUtils,
    private val contentQuestionController: IContentQuestionController,
    featureController: IFeatureController,
) : CommonFlowViewModel<QuestionTimestampViewState, QuestionTimestampFlows, QuestionTimestampArgs>(
    viewModelFlows = QuestionTimestampFlows(
        savedStateHandle = savedStateHandle,
        maxSeconds = ((contentQuestionController.currentState() as ContentQuestionSharedFlow).messageContentItem() as MessageContentItem?)?.videoDuration,
    )
), QuestionTimestampCallbacks {

    init {
        val flow = lessonContentController.currentState() as LessonContentControllerSharedFlow

        // Collection is driven by position emissions. Pausing alone changes nothing until the next
        // position value arrives.
        launchWithContext {
            flow.videoPosition.collect { currentPositionMs ->
                val isVideoPlaying = flow.isVideoPlaying.value

                // isPlaying is sampled on each emission, so positions reported during playback are
                // ignored.
                if (!isVideoPlaying) {
                    // Integer division drops the milliseconds: 65999 ms becomes 65 s.
                    val currentSeconds = currentPositionMs / 1000

                    applyTimestampSeconds(viewModelFlows, resourceUtils, currentSeconds)
                }
            }
        }
    }

    fun onUIEvent(event: QuestionTimestampUIEvent) {
        when (event) {
            // Starts from the current playback position, in whole seconds.
            QuestionTimestampUIEvent.ResetTimestamp -> applyTimestampSeconds(
                viewModelFlows, resourceUtils,
                (lessonContentController.currentState() as LessonContentControllerSharedFlow).videoPosition.value / 1000
            )
            is QuestionTimestampUIEvent.TimestampChanged -> viewModelFlows.timestampText.value = event.timestamp
            QuestionTimestampUIEvent.NextClicked -> submitTimestamp(viewModelFlows, resourceUtils, contentQuestionController)
            // Skipping closes the sheet and goes on without a timestamp, as a zero timestamp does.
            QuestionTimestampUIEvent.SkipClicked, QuestionTimestampUIEvent.CancelClicked -> {
                viewModelFlows.events.emitEvent()
                contentQuestionController.followLink(viewModelFlows.args?.courseId.orEmpty())
            }
        }
    }
}
