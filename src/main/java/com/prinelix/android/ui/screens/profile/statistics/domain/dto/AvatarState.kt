/*
 * Pairs an avatar URL with its background color, both kept as strings.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

data class AvatarState(
    val url: String,
    val backgroundColor: String,
)
