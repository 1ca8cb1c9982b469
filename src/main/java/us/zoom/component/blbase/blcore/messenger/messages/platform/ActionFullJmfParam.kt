/*
 * Serializable bundle of nine values: an error code and leave description, webinar and gov flags,
 * a meeting number, a participant limit and two URL strings.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionFullJmfParam(
    val needReportProblem: Boolean,
    val errorCode: Int,
    val leaveReasonErrorDesc: String,
    val isWebinar: Boolean,
    val webinarRegUrl: String,
    val isGovMeeting: Boolean,
    val localMeetingNumber: String,
    val participantLimits: Int,
    val wlsUrl: String
) : Serializable
