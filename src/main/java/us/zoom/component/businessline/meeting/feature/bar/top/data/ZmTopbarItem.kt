/*
 * Holds one top-bar button's data: tag, click action, icon, accessibility text and optional
 * dropdown menu, disabled by default.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.data

import us.zoom.proguard.ToolbarMenu

data class ZmTopbarItem(
    val tag: String = "",
    val onClick: () -> Unit = {},
    val vectorIconId: Int = 0,
    val enabled: Boolean = false,
    val axText: String? = null,
    val menu: ToolbarMenu? = null,
)
