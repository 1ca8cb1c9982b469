/*
 * Joins the Zoom meeting behind a live stream and returns to the previous screen when joining
 * cannot go ahead. joinNativeStream fetches credentials through the interactor and stores them. It
 * then initialises the ZoomSDK singleton if needed, using the credentials' signature, and hands
 * over to connectToStream. connectToStream joins only once the SDK is initialised and a non-blank
 * webinar token is present; otherwise it schedules a retry. The socket observer
 * merges pushed tokens into the stored credentials and calls connectToStream again. Once a join
 * succeeds, isJoinedNative makes any further joinNativeStream call just navigate back.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation

import android.Manifest
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.arch.utils.zoomSdk.SdkInitializeListener
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.arch.utils.zoomSdk.ZoomSdkHelper
import com.prinelix.android.models.liveStream.LiveStreamJoinCredentials
import com.prinelix.android.models.liveStream.LiveStreamJoinToken
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs
import com.prinelix.android.ui.screens.streamPreparation.domain.interactor.JoinStreamInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingError
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKRawDataMemoryMode
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class StreamPreparationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    val resourceUtils: ResourceUtils,
    val navigationController: INavigationController,
    val socketsController: ISocketsController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val joinStreamInteractor: JoinStreamInteractor
) : CommonFlowViewModel<StreamPreparationViewState, StreamPreparationFlows, StreamPreparationArgs>(
    StreamPreparationFlows(savedStateHandle)
) {

    init {
        addInteractor(joinStreamInteractor)
    }

    /**
     * Set only after returnToMeeting or a successful joinMeetingWithParams; after that,
     * joinNativeStream navigates back instead of joining again.
     */
    private var isJoinedNative = false

    /**
     * Starts with the interactor's credentials; the socket observer later replaces it with a copy
     * that carries the pushed token and email.
     */
    private var credentials: LiveStreamJoinCredentials? = null

    /** Set by the fragment once it has shown the microphone-permission sheet. */
    var isConnecting = false

    fun joinNativeStream() {
        if (isJoinedNative) {
            navigationController.navigateBack()
            return
        }

        launchWithContext {
            val hasAudioPermission = context.hasPermission(Manifest.permission.RECORD_AUDIO)
            val streamId = viewModelFlows.getArgs()?.streamId.orEmpty()
            // A null result ends the coroutine without touching stored credentials; on a network
            // error the callback navigates back and returns false.
            val credentials = joinStreamInteractor.joinStream(streamId, hasAudioPermission, object :
                ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(apiError: ApiError?): Boolean {
                    navigationController.navigateBack()
                    return false
                }
            }) ?: return@launchWithContext

            this@StreamPreparationViewModel.credentials = credentials

            val onInitSuccess = { handleSdkInitSuccess() }
            val onInitError = { handleSdkInitError() }

            val token = credentials.signature
            val zoomSdk = ZoomSDK.getInstance()
            // ZoomSDK is a process-wide singleton, so initialisation runs once and later joins go
            // straight to connecting.
            if (!zoomSdk.isInitialized) {
                zoomSdk.initialize(
                    context,
                    // Reports the init result, and registers the meeting listeners whose leave
                    // hands the exit reason to ZoomSdkHelper and uninitialises the SDK.
                    SdkInitializeListener(onInitError, zoomSdk, context, onInitSuccess),
                    ZoomSDKInitParams().apply {
                        // The join signature from the interactor is passed as the SDK's JWT.
                        jwtToken = token
                        enableLog = true
                        enableGenerateDump = true
                        logSize = 5
                        domain = "zoom.us"
                        videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack
                    })
            } else {
                onInitSuccess()
            }
        }
    }

    private fun handleSdkInitSuccess() {
        connectToStream()
    }

    private fun handleSdkInitError() {
        navigationController.navigateBack()
    }

    private fun handleExitReason() {
        navigationController.navigateBack()
    }

    fun proceedToStream() {
        // joinNativeStream launches its own coroutine, so this outer launch only wraps that call.
        launchWithContext { joinNativeStream() }
    }

    private var connectJob: Job? = null

    fun connectToStream() {
        val zoomSdk = ZoomSDK.getInstance()
        // Both conditions are required because the webinar token can arrive later through the
        // socket observer, after the SDK is ready.
        if (zoomSdk.isInitialized && !credentials?.token.isNullOrBlank()) {
            // Drops any pending retry so it cannot restart the join after this attempt.
            connectJob?.cancel()
            connectJob = null
            val credentials = credentials!!
            val onSdkExit = { _: StreamExitReason -> handleExitReason() }
            val meetingService = zoomSdk.meetingService
            val status = meetingService.meetingStatus
            // A non-idle status means the SDK already holds a meeting, so its UI is brought back
            // rather than joining a second time.
            if (status != MeetingStatus.MEETING_STATUS_IDLE) {
                meetingService.returnToMeeting(context)
                isJoinedNative = true
            } else {
                val joinMeetingParams = JoinMeetingParams().apply {
                    meetingNo = credentials.meetingId
                    password = credentials.password
                    displayName = credentials.userName
                    webinarToken = credentials.token
                }
                // The exit callback is registered before joining, so leaving the meeting navigates
                // back from this screen.
                ZoomSdkHelper.exitReasonCallback = onSdkExit
                val opts = JoinMeetingOptions().apply {
                    no_driving_mode = true
                    no_disconnect_audio = true
                    meeting_views_options = 112
                    custom_meeting_id = "UULA"
                }
                val response = ZoomSDK.getInstance().meetingService
                    .joinMeetingWithParams(context, joinMeetingParams, opts)
                // Any other error leaves isJoinedNative false, so a later joinNativeStream call
                // tries the full join again.
                if (response == MeetingError.MEETING_ERROR_SUCCESS) {
                    isJoinedNative = true
                }
            }
        } else {
            // SDK or webinar token not ready yet: retry after a pause
            connectJob?.cancel()
            // Each failed check cancels and replaces the previous job, so at most one retry is
            // pending; 2500 ms later the full join reruns, including fetching credentials, unless a
            // webinar token is already stored, in which case only the connect check reruns.
            connectJob = launchWithContext {
                delay(2500)
                if (credentials?.token.isNullOrBlank()) joinNativeStream() else connectToStream()
            }
        }
    }

    override fun observe(fragment: LifecycleOwner) {
        super.observe(fragment)
        launchWhen(fragment, defaultLifecycleState) {
            // Each listener emission is switched to its credentials subscription; a null emission
            // contributes an empty flow, and flatMapLatest cancels the previous inner flow when a
            // new one arrives.
            socketsController.sharedFlow().flatMapLatest {
                it?.source(SubscriptionType.LIVE_STREAM_USER_CREDENTIALS)
                    ?: emptyFlow()
            }.filterNotNull().collect { value ->
                val token = value as LiveStreamJoinToken
                val credentials = credentials
                if (credentials != null) {
                    // A token for a different meeting leaves the credentials unchanged, though
                    // connectToStream is still called below.
                    if (credentials.meetingId == token.meetingId) {
                        this@StreamPreparationViewModel.credentials = LiveStreamJoinCredentials(
                            meetingId = credentials.meetingId,
                            password = credentials.password,
                            signature = credentials.signature,
                            token = token.token,
                            userName = credentials.userName,
                            userEmail = token.email
                        )
                    }
                } else {
                    this@StreamPreparationViewModel.credentials = null
                }
                // Runs for every pushed value, so a matching token can trigger the join as soon as
                // the SDK is also ready.
                connectToStream()
            }
        }
    }

    /**
     * Cancels a pending retry so it does not rerun joinNativeStream after the view model is
     * cleared.
     */
    override fun onCleared() {
        connectJob?.cancel()
        super.onCleared()
    }
}
