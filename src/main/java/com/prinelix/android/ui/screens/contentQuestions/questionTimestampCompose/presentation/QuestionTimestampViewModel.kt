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
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampArgs
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.entity.applyTimestampSeconds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * maxSeconds is read once, at construction, from the controller's current state. A missing
 * messageItem gives null, which validation treats as 0.
 */
@HiltViewModel
class QuestionTimestampViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    lessonContentController: ILessonContentController,
    private val resourceUtils: ResourceUtils,
    private val contentQuestionController: IContentQuestionController,
    featureController: IFeatureController,
) : CommonFlowViewModel<QuestionTimestampViewState, QuestionTimestampFlows, QuestionTimestampArgs>(
    flows = QuestionTimestampFlows(
        savedStateHandle = savedStateHandle,
        maxSeconds = (contentQuestionController.currentState() as ContentQuestionSharedFlow).questionState.content.messageItem?.videoDuration,
    )
), QuestionTimestampCallbacks {

    init {
        val flow = lessonContentController.currentState() as LessonContentControllerSharedFlow

        // Collection is driven by position emissions. Pausing alone changes nothing until the next
        // position value arrives.
        launchWithContext {
            flow.currentPosition.collect { currentPositionMs ->
                val isVideoPlaying = flow.isPlaying.value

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
}
