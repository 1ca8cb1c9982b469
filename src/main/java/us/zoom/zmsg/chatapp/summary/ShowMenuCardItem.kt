/*
 * Pairs an action and a JS call id with their menu parameters.
 */
package us.zoom.zmsg.chatapp.summary

public data class ShowMenuCardItem(
    val action: String,
    val jsCallId: String,
    val params: Params
)
