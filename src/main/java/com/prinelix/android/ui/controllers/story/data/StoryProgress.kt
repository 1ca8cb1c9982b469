/*
 * Immutable snapshot of story playback: total and elapsed length, current index, and ready, reset
 * and pause flags.
 */
package com.prinelix.android.ui.controllers.story.data

data class StoryProgress(
    val fullLength: Long = 0L,
    val progress: Long = 0L,
    val currentStoryIndex: Int = 0,
    val isStoryReady: Boolean = false,
    val resetProgress: Boolean = false,
    val pauseProgress: Boolean = false
) {
    companion object
}
