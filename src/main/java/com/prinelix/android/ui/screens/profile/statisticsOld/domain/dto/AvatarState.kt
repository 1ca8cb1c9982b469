/*
 * Holds an avatar's image address and background colour, both as strings.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

data class AvatarState(
    val url: String,
    val backgroundColor: String,
)
