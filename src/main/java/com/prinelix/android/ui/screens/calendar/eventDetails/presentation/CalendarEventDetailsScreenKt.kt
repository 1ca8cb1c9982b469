/*
 * Builds the event-details card. The route sizes and shapes the card. The screen turns each UI
 * event into navigation, dialogs, analytics and view-model calls. The content draws the layout and
 * sends clicks, lifecycle changes and microphone permission results back as UI events. Every
 * handler reads the current event from the view model's CalendarEventDetailsFlow when the event
 * arrives, not when it was composed. Permission results come in as ScreenResume events, which
 * write the flow's microphone status and then call updateViewState. Until the event item flow
 * emits a non-null item, only an empty box with the card modifier is drawn.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.amplitude.ampli.JoinStreamClick
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ext.OnLifecycleState
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarSharedFlow
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputArgs
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsUIEvent
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components.CalendarEvent
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs

/**
 * Wraps the screen in a card three quarters as wide as the available space, capped at 500dp. On a
 * 600dp parent the card is 450dp. On an 800dp parent, 600dp is clipped to 500dp.
 */
@Composable
fun CalendarEventDetailsRoute(
    viewModel: () -> CalendarEventDetailsViewModel,
) {
    // The empty click handler is remembered so the modifier chain gets the same lambda on every
    // recomposition.
    CalendarEventDetailsScreen(
        modifier = Modifier
                .fillMaxWidth(fraction = 0.75f)
                .wrapContentWidth()
                .widthIn(max = 500.dp)
                .fillMaxWidth()
                .clip(Radius.RADIUS_X8)
                .noRippleClickable(onClick = remember { {} }),
        viewModel = viewModel,
    )
}

/**
 * Turns the view-model provider into a stable view-state reader and one remembered event handler,
 * then passes both to the stateless content.
 */
@Composable
fun CalendarEventDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: () -> CalendarEventDetailsViewModel,
) {
    // Keyed on the provider lambda, so a new provider gives a new reader. The reader calls the
    // provider each time it runs, so it always returns the current viewState.
    val viewState = remember(viewModel) { { viewModel().viewState } }
    // Resolved on every composition, while the handler below is rebuilt only when this instance
    // changes.
    val model = viewModel()

    // All collaborators are read from the model inside the handler, so the model is the only key
    // it needs.
    val onUIEvent: (CalendarEventDetailsUIEvent) -> Unit = remember(key1 = model) {
        { event: CalendarEventDetailsUIEvent ->
            val calendarController = model.calendarController
            val navigation = model.navigationController
            val resourceUtils = model.resourceUtils
            val analyticsController = model.analyticsController
            // Read when the event is handled, so it reflects the latest loaded event and is null
            // before loading. The cast throws if viewModelFlows is not a CalendarEventDetailsFlow.
            val currentEventItem = (model.viewModelFlows as CalendarEventDetailsFlow).eventState.value
            when (event) {
                is CalendarEventDetailsUIEvent.AskQuestionClicked -> {
                    // With no loaded event the click does nothing, not even analytics.
                    currentEventItem?.let { eventState ->
                        if (eventState.canUserAskQuestion) {
                            navigation.navigate(
                                NavEndpoint.TEXT_INPUT_DIALOG,
                                TextInputArgs(
                                    (model.viewModelFlows as CalendarEventDetailsFlow).eventId,
                                    null,
                                    300,
                                    100,
                                    -1
                                )
                            )
                        } else {
                            // A null subscription flag counts as not subscribed and selects the
                            // second message.
                            val infoText = if (eventState.isUserSubscribed == true) {
                                resourceUtils.getStringById(R.string.IDS_DIALOG_MSG_ONLY_SUBCRIBED_USERS_CAN_ASK_QUESTION_NO_CALL)
                            } else {
                                resourceUtils.getStringById(R.string.IDS_DIALOG_MSG_ONLY_FREE_USERS_CAN_ASK_QUESTION_NO_CALL)
                            }
                            model.showApiError(
                                ApiError(type = ApiErrorType.INFO, message = infoText)
                            )
                        }
                        // Tracked whether the text-input dialog opened or the info message was
                        // shown.
                        analyticsController.trackToggleChanged(
                            courseName = currentEventItem?.course?.englishName.orEmpty(),
                            eventId = eventState.id,
                            freeStream = eventState.streamFree
                        )
                    }
                }
                is CalendarEventDetailsUIEvent.JoinStreamClicked -> {
                    currentEventItem?.let { eventState ->
                        val isUserSubscribed = eventState.isUserSubscribed == true
                        val eventId = eventState.id
                        val course = eventState.course
                        val streamFree = eventState.streamFree

                        // A stream can be joined by subscribers or when it is free. A null
                        // subscription flag counts as false, so a user without a subscription on a
                        // paid stream gets the info message instead.
                        if (isUserSubscribed || streamFree) {
                            // A missing stream id or course name is passed as an empty string and
                            // does not block navigation.
                            navigation.navigate(
                                NavEndpoint.LIVE_STREAM_WAIT_ROOM,
                                StreamPreparationArgs(
                                    streamId = eventState.streamId.orEmpty(),
                                    courseName = course?.englishName.orEmpty(),
                                    calendarEventId = eventId
                                )
                            )
                            calendarController.onNextMonth()
                        } else {
                            model.showApiError(
                                ApiError(
                                    type = ApiErrorType.INFO,
                                    message = resourceUtils.getStringById(R.string.IDS_DIALOG_MSG_JOIN_STREAM_TO_FREE_EVENT)
                                )
                            )
                        }
                        // Logged for both the allowed and the refused join.
                        // Positional: the implementations take (eventId, courseName, buttonLocation,
                        // free stream), as HomeScreenEventHandler passes them.
                        analyticsController.trackJoinStreamClick(
                            eventId,
                            course?.englishName.orEmpty(),
                            JoinStreamClick.ButtonLocation.EVENT_SCREEN,
                            streamFree,
                        )
                    }
                }
                CalendarEventDetailsUIEvent.LinkClicked -> {
                    calendarController.onNextMonth()
                }
                CalendarEventDetailsUIEvent.NavigateBack -> {
                    model.onStart()
                }
                CalendarEventDetailsUIEvent.UpdateEventIfNeed -> {
                    // The controller's currentState must be a CalendarSharedFlow, or the cast
                    // throws. Only when it reports that an update is needed does onToday run and
                    // the event reload inside launchWithContext.
                    if ((calendarController.currentState as CalendarSharedFlow).isUpdateNeeded()) {
                        calendarController.onToday()
                        model.launchWithContext {
                            model.reloadEvent()
                        }
                    }
                }
                CalendarEventDetailsUIEvent.WatchRecordClicked -> {
                    // The record action is started first. Analytics is sent only when an event is
                    // loaded.
                    model.launchWithContext {
                        model.onWatchRecordClicked()
                    }
                    currentEventItem?.let { eventState ->
                        analyticsController.trackFilterApplied(
                            courseName = currentEventItem.course?.englishName.orEmpty(),
                            eventId = eventState.id,
                            free = eventState.streamFree
                        )
                    }
                }
                is CalendarEventDetailsUIEvent.MicrophoneEnableClicked -> {
                    // Only records analytics. The content launches the permission request itself
                    // right after sending this event.
                    currentEventItem?.let { eventState ->
                        analyticsController.trackConsentChanged(
                            courseName = currentEventItem.course?.englishName.orEmpty(),
                            eventId = eventState.id,
                            isFreeStream = eventState.streamFree
                        )
                    }
                }

                is CalendarEventDetailsUIEvent.ShowMicPermissionExplanation -> {
                    navigation.navigate(NavEndpoint.MICROPHONE_PERMISSION_BOTTOMSHEET)
                }

                is CalendarEventDetailsUIEvent.ScreenResume -> {
                    (model.viewModelFlows as CalendarEventDetailsFlow).microphonePermission.value =
                        when {
                            // Order matters. Granted with previously-denied true still gives
                            // GRANTED, because this branch is checked first. Not granted with
                            // previously-denied false falls through to DENIED.
                            event.isMicPermissionGranted -> MicrophonePermissionStatus.GRANTED
                            event.isMicPermissionGranted.not() && event.isMicPermissionPreviouslyDenied -> MicrophonePermissionStatus.PREVIOUSLY_DENIED
                            else -> MicrophonePermissionStatus.DENIED
                        }
                    model.updateViewState()
                }
            }
        }
    }

    CalendarEventDetailsContent(
        modifier = modifier,
        viewState = viewState,
        onUIEvent = onUIEvent
    )
}

/**
 * Collects the two view-state flows and works out the microphone status on resume and after a
 * request. Each layout callback maps to exactly one UI event.
 */
@Composable
fun CalendarEventDetailsContent(
    modifier: Modifier,
    viewState: () -> CalendarEventDetailsViewState,
    onUIEvent: (CalendarEventDetailsUIEvent) -> Unit,
) {
    // initial = null keeps the content empty until the event item flow first emits.
    val eventItemState = viewState().eventItemFlow.collectAsState(initial = null)
    // A StateFlow is collected with its current value, so no initial value is supplied.
    val microphonePermission by viewState().microphonePermissionFlow.collectAsState()
    val context = currentContext()

    // Launcher to request permission
    val permissionRequester = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        when {
            // A granted request maps to GRANTED. A refused one is sent as previously denied, which
            // ScreenResume turns into PREVIOUSLY_DENIED.
            isGranted -> {
                onUIEvent(
                    CalendarEventDetailsUIEvent.ScreenResume(
                        isMicPermissionGranted = true,
                        isMicPermissionPreviouslyDenied = false
                    )
                )
            }

            else -> {
                onUIEvent(
                    CalendarEventDetailsUIEvent.ScreenResume(
                        isMicPermissionGranted = false,
                        isMicPermissionPreviouslyDenied = true
                    )
                )
            }
        }
    }

    // Remembered per handler and context, and reads the permission afresh each time it runs.
    val permissionAction = remember(onUIEvent, context) {
        {
            when {
                // An already granted permission wins over any rationale check.
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.RECORD_AUDIO,
                ) == PackageManager.PERMISSION_GRANTED -> {
                    onUIEvent(
                        CalendarEventDetailsUIEvent.ScreenResume(
                            isMicPermissionGranted = true,
                            isMicPermissionPreviouslyDenied = false
                        )
                    )
                }

                (context as? Activity)?.let {
                    // If the context is not an Activity, the let yields null and the comparison
                    // with true fails. The case then falls to the else branch.
                    ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.RECORD_AUDIO)
                } == true -> {
                    // When a rationale should be shown, the event is sent as neither granted nor
                    // previously denied, which ScreenResume maps to DENIED.
                    onUIEvent(
                        CalendarEventDetailsUIEvent.ScreenResume(
                            isMicPermissionGranted = false,
                            isMicPermissionPreviouslyDenied = false
                        )
                    )
                }

                else -> {
                    // Neither granted nor rationale is reported as previously denied, giving
                    // PREVIOUSLY_DENIED. On Android this also covers a permission that was never
                    // requested, since the rationale check is false then.
                    onUIEvent(
                        CalendarEventDetailsUIEvent.ScreenResume(
                            isMicPermissionGranted = false,
                            isMicPermissionPreviouslyDenied = true
                        )
                    )
                }
            }
        }
    }

    // Ties the permission check to the RESUMED state through OnLifecycleState, so the status
    // is re-read, not kept from the last request.
    LocalLifecycleOwner.current.OnLifecycleState(Lifecycle.State.RESUMED, permissionAction)

    // Ties a possible event reload to the STARTED state. The lambda is remembered so the effect
    // gets the same callback across recompositions.
    LocalLifecycleOwner.current.OnLifecycleState(
        Lifecycle.State.STARTED,
        remember(onUIEvent) { { onUIEvent(CalendarEventDetailsUIEvent.UpdateEventIfNeed) } },
    )

    // While the item is null, an empty Box with the same modifier is drawn in place of the layout.
    eventItemState.value?.let { event ->
        val onMicrophoneClicked = remember(onUIEvent) {
            { onUIEvent(CalendarEventDetailsUIEvent.ShowMicPermissionExplanation) }
        }
        val onMicrophoneEnableClicked = remember(onUIEvent, context, permissionRequester) {
            {
                // The analytics event is sent before the system dialog opens. The launcher's
                // result arrives later as a ScreenResume event.
                onUIEvent(CalendarEventDetailsUIEvent.MicrophoneEnableClicked)
                permissionRequester.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        CalendarEvent(
            modifier = modifier,
            item = event,
            isMicPermissionStatus = microphonePermission,
            onClose = remember(onUIEvent) { { onUIEvent(CalendarEventDetailsUIEvent.NavigateBack) } },
            onJoinClick = remember(onUIEvent) { { onUIEvent(CalendarEventDetailsUIEvent.JoinStreamClicked) } },
            onAskQuestionClick = remember(onUIEvent) {
                { onUIEvent(CalendarEventDetailsUIEvent.AskQuestionClicked) }
            },
            onOpenLinkClick = remember(onUIEvent) {
                { onUIEvent(CalendarEventDetailsUIEvent.LinkClicked) }
            },
            onWatchRecordingClick = remember(eventItemState, context, onUIEvent) {
                {
                    onUIEvent(CalendarEventDetailsUIEvent.WatchRecordClicked)
                }
            },
            // The banner's button: after an earlier refusal the system dialog no longer opens,
            // so the explanation sheet is shown; otherwise the permission is requested.
            onMicSettingsClick = if (microphonePermission == MicrophonePermissionStatus.PREVIOUSLY_DENIED) {
                onMicrophoneClicked
            } else {
                onMicrophoneEnableClicked
            },
        )
    } ?: Box(modifier = modifier)
}
