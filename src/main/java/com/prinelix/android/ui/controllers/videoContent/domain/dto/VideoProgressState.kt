/*
 * Pairs a progress count with a total as an immutable value compared field by field.
 */
package com.prinelix.android.ui.controllers.videoContent.domain.dto


data class VideoProgressState(
    val progress: Int,
    val total: Int,
)
