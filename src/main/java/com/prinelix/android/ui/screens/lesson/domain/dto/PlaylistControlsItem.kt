/*
 * Holds flags for whether a next and a previous lesson exist.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class PlaylistControlsItem(
    val hasNextLesson: Boolean,
    val hasPreviousLesson: Boolean,
)
