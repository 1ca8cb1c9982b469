/*
 * topSegment is null when the server segment has no matching StudyDurationTopSegment constant.
 */
package com.prinelix.android.models.statistics

data class StudyDurationStatistic(
    val topSegment: StudyDurationTopSegment?,
    val duration: Int,
    val avgDuration: Int
)
