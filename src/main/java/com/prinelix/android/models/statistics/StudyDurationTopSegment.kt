/*
 * Local copy of the generated segment enum, which toStatisticsDTO maps constant by constant.
 */
package com.prinelix.android.models.statistics

enum class StudyDurationTopSegment {
    TOP_100, TOP_250, TOP_500, TIME_TO_STUDY
}
