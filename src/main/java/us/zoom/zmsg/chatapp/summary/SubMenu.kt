/*
 * Holds a submenu entry's text, key and optional arrow flag.
 */
package us.zoom.zmsg.chatapp.summary

public data class SubMenu(
    val text: String,
    val key: String,
    val arrow: Boolean?
)
