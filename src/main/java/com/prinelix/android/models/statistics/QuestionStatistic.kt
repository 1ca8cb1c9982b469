/*
 * Plain value holder for the question figures that toStatisticsDTO copies field by field.
 */
package com.prinelix.android.models.statistics

data class QuestionStatistic(
    val percentSegment: Int,
    val count: Int,
    val avgCount: Int
)
