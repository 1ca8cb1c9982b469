/*
 * Serializable holder for a single Int argument that goes with a message.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class Query1Param(val param1: Int) : Serializable
