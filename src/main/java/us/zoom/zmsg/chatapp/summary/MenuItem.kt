/*
 * Holds one menu entry with its key and optional nested submenu entries.
 */
package us.zoom.zmsg.chatapp.summary

public data class MenuItem(
    val text: String,
    val key: String,
    val arrow: Boolean?,
    val subMenuTitle: String?,
    val icon: String?,
    val subMenu: List<SubMenu>? = null
)
