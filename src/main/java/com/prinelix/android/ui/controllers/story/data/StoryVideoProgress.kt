/*
 * Pairs a video's total duration with its elapsed playback position.
 */
package com.prinelix.android.ui.controllers.story.data

data class StoryVideoProgress(val duration: Long,  val progress: Long)
