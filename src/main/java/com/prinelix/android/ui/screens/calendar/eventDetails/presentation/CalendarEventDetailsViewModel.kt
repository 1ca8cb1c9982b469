/*
 * Drives a calendar event details screen: it loads the event when navigation passed only its id,
 * keeps the event's live-stream status current from socket updates, and turns text-dialog results
 * into event questions. All paths write into viewModelFlows.eventState, which the loaders, the
 * socket handler, the question flow and the analytics call share. When a fetch reports the event
 * as not found or hidden, onStart is called, which navigates back. Analytics for the event are
 * sent at most once, after the first load that leaves a non-null event in state.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.dialogs.textInput.domain.dto.CloseCause
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputResult
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsArgs
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.interactor.CreateEventQuestionInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Builds on CommonFlowViewModel, whose CalendarEventDetailsFlow is created from the
 * SavedStateHandle and supplies args and the shared state flows used throughout.
 */
@HiltViewModel
class CalendarEventDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController,
    val resourceUtils: ResourceUtils,
    val calendarController: ICalendarController,
    @HomeNavigationController val homeNavigationController: ISecondaryNavigationController,
    val navigationController: INavigationController,
    val createEventQuestionInteractor: CreateEventQuestionInteractor,
    val notificationController: INotificationController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val lessonController: ILessonController,
    val socketsController: ISocketsController,
) : CommonFlowViewModel<CalendarEventDetailsViewState, CalendarEventDetailsFlow, CalendarEventDetailsArgs>(
    CalendarEventDetailsFlow(savedStateHandle)
),
    IComposeNavigationViewModel {

    /**
     * Static so the socket collector can apply updates through an explicit view model reference.
     */
    companion object {
        /**
         * The socket stream carries status changes for any event, so a change is applied only when
         * its eventId matches the one in state. A null state is left null.
         */
        fun applyLiveStreamStatus(
            viewModel: CalendarEventDetailsViewModel,
            data: LiveStreamStatusData,
        ) {
            // Copies the event with the new stream status rather than mutating it, so observers of
            // eventState see a new value.
            if (data.eventId == viewModel.viewModelFlows.eventState.value?.id) {
                viewModel.viewModelFlows.eventState.value =
                    viewModel.viewModelFlows.eventState.value?.copy(streamStatus = data.streamStatus)
            }
        }
    }

    /**
     * Set only once tracking actually ran, so a load that leaves state empty lets a later load
     * still send analytics.
     */
    private var analyticsSent = false

    init {
        // Registered first so the interactor is attached before any question can be sent.
        addInteractor(createEventQuestionInteractor)
        // A fetch happens only when navigation passed an id without the event data; when the data
        // is present it is used as is.
        viewModelFlows.args?.let { args ->
            if (args.eventData == null && args.eventId != null) {
                launchWithContext {
                    // Prefers the id already in state and falls back to the navigation argument.
                    // With neither, the coroutine ends without fetching or tracking.
                    val eventId = viewModelFlows.eventState.value?.id
                        ?: viewModelFlows.args?.eventId
                        ?: return@launchWithContext
                    // A non-null result replaces the event state. NOT_FOUND or HIDDEN_RESOURCE
                    // errors call onStart, leaving the screen.
                    calendarController.loadEventById(
                        eventId = eventId,
                        response = object : ISimpleNetworkErrorResponse {
                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                if (error?.type == ApiErrorType.NOT_FOUND
                                    || error?.type == ApiErrorType.HIDDEN_RESOURCE
                                ) {
                                    this@CalendarEventDetailsViewModel.onStart()
                                }
                                return false
                            }
                        }
                    )?.let {
                        viewModelFlows.eventState.value = it
                    }
                    // Runs even when the fetch returned null. In that case it sends nothing if
                    // state is still empty.
                    trackEventView()
                }
            }
        }
    }

    override fun onStart() {
        // Pops the back stack directly when the controller is a NavHostController, otherwise goes
        // through its own navigateBack.
        when (val navController = homeNavigationController) {
            is NavHostController -> navController.popBackStack()
            else -> navController.navigateBack()
        }
    }

    @Composable
    override fun Content() {
        // Explicitly chooses the IComposeNavigationViewModel implementation of Content.
        super<IComposeNavigationViewModel>.Content()
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Each emitted handler is mapped to its LIVE_STREAM_UPDATE_STATUS source, and a null
        // handler yields an empty flow. flatMapLatest cancels the previous source when a new handler
        // arrives.
        socketsController.sharedFlow()
            .flatMapLatest { socketEventHandler ->
                socketEventHandler?.source(SubscriptionType.LIVE_STREAM_UPDATE_STATUS)
                    ?: emptyFlow()
            }
            .observeWhen(lifecycleOwner) { data ->
                try {
                    // The cast is inside the try, so a payload of another type is printed and
                    // skipped instead of stopping the collector.
                    applyLiveStreamStatus(this@CalendarEventDetailsViewModel, data as LiveStreamStatusData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // Without saved state for the current screen only the socket listener is set up; dialog
        // results are not observed.
        val savedState = navigationController.getCurrentScreenSavedState() ?: return
        val resultFlow = savedState.getStateFlow<TextInputResult?>("TEXT_INPUT_DIALOG_RESULT_KEY", null)

        resultFlow
            .filterNotNull()
            .observeWhen(lifecycleOwner) { result ->
                when (result.closeCause) {
                    // A send with null text does nothing. With text, the question is posted for
                    // the event id currently in state.
                    CloseCause.SendClicked -> {
                        result.text?.let {
                            launchWithContext {
                                val eventId = viewModelFlows.eventState.value?.id.orEmpty()
                                val event = createEventQuestionInteractor.createQuestion(
                                    eventId = eventId,
                                    message = it,
                                    errorResponse = object : ISimpleNetworkErrorResponse {
                                        // On a failed post the event is fetched again by the same
                                        // rules as at start, so a removed or hidden event closes
                                        // the screen and a found one refreshes state and may
                                        // trigger the one-time analytics.
                                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                                            launchWithContext {
                                                val refreshedEventId =
                                                    viewModelFlows.eventState.value?.id
                                                        ?: viewModelFlows.args?.eventId
                                                        ?: return@launchWithContext
                                                calendarController.loadEventById(
                                                    eventId = refreshedEventId,
                                                    response = object :
                                                        ISimpleNetworkErrorResponse {
                                                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                                                            if (error?.type == ApiErrorType.NOT_FOUND
                                                                || error?.type == ApiErrorType.HIDDEN_RESOURCE
                                                            ) {
                                                                this@CalendarEventDetailsViewModel.onStart()
                                                            }
                                                            return false
                                                        }
                                                    }
                                                )?.let { updatedEvent ->
                                                    viewModelFlows.eventState.value = updatedEvent
                                                }
                                                trackEventView()
                                            }
                                            return false
                                        }
                                    }
                                )
                                // Only a non-null result counts as success. It shows the success
                                // snackbar and replaces the state with the returned event.
                                event?.let {
                                    notificationController.showPositiveSnackbarRes(R.string.common_message_success)
                                    viewModelFlows.eventState.value = event
                                }
                            }
                        }
                    }

                    CloseCause.KeyboardHidden,
                    CloseCause.MissClicked -> {
                        viewModelFlows.eventId = result.text
                    }

                    else -> {}
                }
                // Runs after every result, whatever its close cause, and before the send coroutine
                // finishes.
                savedState["TEXT_INPUT_DIALOG_RESULT_KEY"] = null
            }
    }

    /**
     * Reads the event from state at call time, so it must run after a load has stored it.
     */
    private fun trackEventView() {
        if (analyticsSent) return
        viewModelFlows.eventState.value?.let { event ->
            val isLive = event.eventType == CalendarEventKind.LIVE
            analyticsController.trackCalendarEventUpdate(
                eventId = event.id,
                eventType = event.eventType,
                freeStream = if (isLive) event.streamFree else null,
                microphoneEnabled = if (isLive) viewModelFlows.microphonePermission.value == MicrophonePermissionStatus.GRANTED else null,
                recordAvailable = if (isLive) event.streamRecord != null else null,
                status = if (isLive) event.streamStatus else null,
            )
            analyticsSent = true
        }
    }

    /**
     * Fetches the event again by the same rules as at start: the id in state, else the navigation
     * argument; a found event replaces the state, and NOT_FOUND or HIDDEN_RESOURCE closes the
     * screen through onStart.
     */
    suspend fun reloadEvent() {
        val eventId = viewModelFlows.eventState.value?.id ?: viewModelFlows.args?.eventId ?: return
        calendarController.loadEventById(
            eventId = eventId,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (error?.type == ApiErrorType.NOT_FOUND || error?.type == ApiErrorType.HIDDEN_RESOURCE) {
                        this@CalendarEventDetailsViewModel.onStart()
                    }
                    return false
                }
            }
        )?.let {
            viewModelFlows.eventState.value = it
        }
    }

    /**
     * Called once the screen has written the microphone status. The view state already shares
     * that flow, so what is left is the one-time event analytics, whose microphone flag reads it.
     */
    fun updateViewState() {
        trackEventView()
    }

    // SECTION: CLICK ACTIONS

    fun onWatchRecordClicked() {
        launchWithContext {
            // Wraps the event's stream record into a VideoReference. With no event or no record,
            // nothing is played.
            val record = viewModelFlows.eventState.value?.streamRecord?.let {
                VideoReference(video = VideoContentPreview(video = it))
            } ?: return@launchWithContext

            // Playback of the record begins at position 0.
            lessonController.playVideo(record, 0)
        }
    }
}
