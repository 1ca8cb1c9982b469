/*
 * Serializable record of an end reason, an end code, a waiting-room flag and a webinar flag.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionEndMeetingMsgParam(val endReason: Long, val endCode: Int, val isInWaitingRoom: Boolean, val isWebinar: Boolean): Serializable
