/*
 * Serializable carrier for a join flag, its reason code and a meeting name.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionBoStatusParam(val isJoin: Boolean, val joinReason: Int, val boMeetingName: String): Serializable
