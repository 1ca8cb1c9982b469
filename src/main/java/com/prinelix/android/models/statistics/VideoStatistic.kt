/*
 * Same shape as QuestionStatistic, filled from the video part of UserStatistics.
 */
package com.prinelix.android.models.statistics

data class VideoStatistic(
    val percentSegment: Int,
    val count: Int,
    val avgCount: Int
)
