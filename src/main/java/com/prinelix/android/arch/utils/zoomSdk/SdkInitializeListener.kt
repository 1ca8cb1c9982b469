/*
 * Handles the Zoom SDK's init result. On failure it calls onInitFailed. On success it applies UI
 * and meeting settings, registers a meeting status listener and an in-meeting listener, and then
 * calls onInitSucceeded. Those listeners outlive init, so onInitFailed can also fire later.
 * Leaving reports its exit reason through ZoomSdkHelper and then uninitializes the SDK.
 */
package com.prinelix.android.arch.utils.zoomSdk

import android.content.Context
import android.os.Build
import com.prinelix.android.utils.LogUtil
import java.util.Locale
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitializeListener

internal class SdkInitializeListener(
    val onInitFailed: () -> Unit,
    val sdk: ZoomSDK,
    val context: Context,
    val onInitSucceeded: () -> Unit,
) : ZoomSDKInitializeListener {
    override fun onZoomSDKInitializeResult(
        errorCode: Int,
        internalErrorCode: Int,
    ) {
        // Any code other than success stops here, so no settings or listeners are applied.
        if (errorCode != ZoomError.ZOOM_ERROR_SUCCESS) {
            onInitFailed()
            return
        }

        // Below API 33 the SDK locale is left unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            sdk.setSdkLocale(context, Locale.ENGLISH)
        }

        sdk.zoomUIService.apply {
            enableMinimizeMeeting(true)
            disablePIPMode(false)
            hideReactionsOnMeetingUI(false)
        }

        sdk.meetingSettingsHelper.apply {
            setClosedCaptionHidden(true)
            enable720p(false)
            disableChatUI(true)
            disableClearWebKitCache(true)
        }

        // Listeners are added before onInitSucceeded, so a meeting started from that callback
        // already has them.
        sdk.meetingService.addListener(
            object : MeetingServiceListener {
                override fun onMeetingStatusChanged(
                    status: MeetingStatus?,
                    errorCode: Int,
                    internalErrorCode: Int,
                ) {
                    LogUtil.logErrorMessage(
                        className = this,
                        message = "ZOOM: onMeetingStatusChanged: $status, $errorCode, $internalErrorCode",
                    )

                    // Waiting for the host counts as a failure: the meeting is left and
                    // onInitFailed runs, possibly after onInitSucceeded already ran.
                    if (status == MeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
                        sdk.meetingService.leaveCurrentMeeting(true)
                        onInitFailed()
                    }
                }

                override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
                    LogUtil.logErrorMessage(
                        className = this,
                        message = "ZOOM: onMeetingParameterNotification: $meetingParameter",
                    )
                }
            },
        )

        sdk.inMeetingService.addListener(
            object : SimpleInMeetingCallbacks() {
                override fun onMeetingLeaveComplete(ret: Long) {
                    ZoomSdkHelper.exitReasonCallback?.invoke(
                        if (ret.toInt() == 0) {
                            StreamExitReason.END_BY_USER
                        } else {
                            StreamExitReason.END_BY_HOST
                        },
                    )
                    // Runs after the exit callback, so that callback still sees an initialized
                    // SDK.
                    sdk.uninitialize()
                }
            },
        )

        onInitSucceeded.invoke()
    }

    override fun onZoomAuthIdentityExpired() {
        LogUtil.logErrorMessage(
            className = this,
            message = "ZOOM: AuthIdentityExpired",
        )
    }
}
