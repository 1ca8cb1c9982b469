package com.prinelix.android.ui.dialogs.avatarSelector.domain.dto

/**
 * Represents a selectable avatar option
 */
data class AvatarItem(
    val id: String,
    val imageUrl: String
)
