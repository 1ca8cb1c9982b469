/*
 * Pairs a menu key with an action string.
 */
package us.zoom.zmsg.chatapp.summary

public data class SummaryRespItem(
    val menuKey: String,
    val action: String
)
