/*
 * Serializable pair of an address string and an integer device type.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionCallOutRoomParam(
    val address: String, val deviceType: Int
) : Serializable
