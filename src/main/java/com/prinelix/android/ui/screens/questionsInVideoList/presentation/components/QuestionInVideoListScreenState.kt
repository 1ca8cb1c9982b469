/*
 * Holds the list screen's state: the video name, its formatted duration, and an immutable list of
 * question rows.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components

import kotlinx.collections.immutable.ImmutableList

data class QuestionInVideoListScreenState(
    val nameOfVideo: String,
    val videoDurationFormatted: String,
    val questionItemsList: ImmutableList<QuestionInVideoItem>,
) {
    companion object
}
