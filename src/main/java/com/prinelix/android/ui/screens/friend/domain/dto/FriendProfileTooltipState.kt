/*
 * Tooltip state made of one flag; instances with equal flags compare equal.
 */
package com.prinelix.android.ui.screens.friend.domain.dto

data class FriendProfileTooltipState(
    val isMyProfileVisible: Boolean
)
