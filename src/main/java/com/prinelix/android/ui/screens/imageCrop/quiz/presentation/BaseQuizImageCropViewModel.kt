/*
 * Runs the quiz step that follows an image crop: once the image is uploaded it is submitted for an
 * AI answer, and the matching answer is awaited on a socket stream. The init block starts two
 * socket listeners: one for answer results and one for a streaming restriction. It also starts a
 * timer that closes the screen near an end time read from the args. A submission stores a fresh
 * request id and the submission result, then starts a one-minute timeout. A matching socket answer
 * cancels that timeout and either sends the merged result back to the previous screen or returns
 * the UI to editing.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.utils.LogUtil
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat

abstract class BaseQuizImageCropViewModel<Arg : BaseQuizImageCropArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<Arg>,
    context: Context,
    private val socketsController: ISocketsController,
    private val layoutController: ILayoutController,
    private val analyticsController: IAnalyticsController,
    private val featureController: IFeatureController,
) : ImageCropViewModel<Arg>(savedStateHandle, argsClass, context) {

    /** The layout's width in dp: the image size that each screen's OpenAI request asks for. */
    protected val layoutWidthDp: Int
        get() = (layoutController.currentState() as LayoutSharedFlow).callback().width.pxToDpApp().toInt()

    /**
     * Timeout job for the pending submission; a matching answer cancels it.
     */
    private var submitJob: Job? = null
    /**
     * Id of the pending submission, matched against each result's attemptId; it is cleared on
     * timeout or once a result is handled, so later results with that id are ignored.
     */
    private var requestId: String? = null
    /**
     * Returned by the subclass request and kept until the socket answer arrives, because the
     * success path merges the two.
     */
    private var submissionResult: QuestionSubmissionResult? = null
    /**
     * A successful answer that arrived before the request returned; handled once it returns.
     */
    private var pendingAnswer: OpenAiAnswerResult? = null

    init {
        val openAiAnswerFlow = socketsController.sharedFlow()
            .flatMapConcat { event ->
                if (event != null) event.source(SubscriptionType.QUIZ_OPEN_AI_ANSWER) else emptyFlow()
            }
        launchWithContext {
            openAiAnswerFlow.collect { event ->
                when (event) {
                    is OpenAiAnswerResult -> {
                        // Drops results for other attempts and any result that arrives after the
                        // timeout or a previous result has cleared the id.
                        if (event.attemptId == requestId) {
                            if (event.success && submissionResult == null) {
                                pendingAnswer = event
                            } else {
                                handleOpenAiAnswerResult(event, flows)
                            }
                        }
                    }

                    else -> {
                        // Any non-result event on this subscription puts the crop UI back into
                        // editing.
                        flows.uiState.value = ImageCropUiState.EDITING
                    }
                }
            }
        }

        val restrictionFlow = socketsController.sharedFlow()
            .flatMapConcat { event ->
                if (event != null) event.source(SubscriptionType.STREAMING_RESTRICTION) else emptyFlow()
            }
        launchWithContext {
            restrictionFlow.collect { isEnable ->
                if (isEnable == true) {
                    // On a true restriction flag, the previous screen gets a true value under this
                    // key before the screen is left.
                    navigationController.updatePreviousScreenArgs(
                        value = true,
                        key = "OPEN_AI_QUESTION_RESTRICTION_ARG",
                    )
                    navigateBack()
                }
            }
        }

        analyticsController.trackLessonOpened(questionId = flows.args?.questionId.orEmpty())
        // Closes the screen shortly before the given end time.
        flows.args?.parentId?.toLong()?.let { endTime ->
            launchWithContext {
                val finishOffset = 1500L
                // The end time is taken as epoch milliseconds. For example, with end 100000 and
                // now 90000, the wait is 100000 - 1500 - 90000 = 8500 ms.
                delay(endTime.minus(finishOffset).minus(System.currentTimeMillis()))
                // Re-checks the end time after waking instead of navigating back without a check.
                finishIfTimedOut()
            }
        }
    }

    override suspend fun uploadFile(fileResponse: DirectUploadFile) {
        submitOpenAiAnswer(file = fileResponse)
    }

    /**
     * Implemented by subclasses to send the uploaded file under the given id; the returned result
     * is held for the success path (null when the request failed).
     */
    abstract suspend fun requestOpenAiAnswer(
        requestId: String,
        file: DirectUploadFile,
    ): QuestionSubmissionResult?

    private suspend fun submitOpenAiAnswer(file: DirectUploadFile) {
        // The id is stored before the request, and the one-minute timeout only starts after the
        // request returns.
        pendingAnswer = null
        requestId = UUID.randomUUID().toString()
        submissionResult = requestOpenAiAnswer(requestId = requestId.orEmpty(), file = file)
        pendingAnswer?.let { answer ->
            pendingAnswer = null
            if (submissionResult != null) {
                handleOpenAiAnswerResult(answer, flows)
                return
            }
        }
        // If no matching answer cancels this within a minute, the id is cleared, the UI returns to
        // editing and a generic error is shown.
        submitJob = launchWithContext {
            delay(1.minutes.inWholeMilliseconds)
            requestId = null
            flows.uiState.value = ImageCropUiState.EDITING
            showApiError(ApiError(ApiErrorType.ERROR))
        }
    }

    private fun handleOpenAiAnswerResult(event: OpenAiAnswerResult, flows: ImageCropFlows<*>) {
        submitJob?.cancel()
        if (event.success) {
            LogUtil.logMessage(flows, event.toString())
            navigationController.updatePreviousScreenArgs(
                value = OpenAiAnswerQuestionEntity.applyOpenAiResult(
                    currentSubmissionResult = submissionResult!!,
                    openAiAnswerResult = event,
                    useServerStatus = featureController.isEnabled(
                        feature = Feature.OPEN_RESPOND_AI_MISTAKE_IN_STEP,
                    ),
                ),
                key = "OPEN_AI_QUESTION_RESULT_ARG",
            )

            navigateBack()
        } else {

            showApiError(ApiError(ApiErrorType.INFO, message = event.message.orEmpty()))
            flows.uiState.value = ImageCropUiState.EDITING
        }

        // Clearing both values on success and on failure makes a repeated result for the same
        // attempt fail the id check.
        requestId = null
        submissionResult = null
    }

    internal fun finishIfTimedOut() {
        val endTime = flows.args?.parentId?.toLong()
        // Navigates back only when now is at least 1500 ms before the end time or later. For
        // example, with end 100000 it navigates back from 98500 onward, and does nothing without
        // args or a parentId.
        if (endTime != null && endTime.minus(1500L) <= System.currentTimeMillis()) {
            navigateBack()
        }
    }
}
