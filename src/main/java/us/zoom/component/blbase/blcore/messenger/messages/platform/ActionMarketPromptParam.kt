/*
 * Serializable wrapper for one host id string, and equality compares only that id.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionMarketPromptParam(
    val hostId: String
) : Serializable
