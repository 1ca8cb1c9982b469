/*
 * Converts the GraphQL UserStatistics fragment into app-side statistics models grouped in one
 * StatisticsDTO. Each of the four nested fragment objects is copied field by field into its own
 * data class. Only the study-duration segment needs translating, from the generated enum to
 * StudyDurationTopSegment. The mapping is a pure function with no shared state and no required
 * call order.
 */
package com.prinelix.android.models.statistics

import com.prinelix.android.graphQL.fragment.UserStatistics
import com.prinelix.android.graphQL.type.StudyDurationTopSegmentEnum

data class StatisticsDTO(
    val studyDurationStatistic: StudyDurationStatistic,
    val videoStatistic: VideoStatistic,
    val questionStatistic: QuestionStatistic,
    val duckChallengeStatistic: DuckChallengeStatistic
)

/**
 * The nested objects are read without safe calls and their fields are used directly, so they are
 * non-null on the fragment type and every call yields a complete DTO.
 */
fun UserStatistics.toStatisticsDTO(): StatisticsDTO {
    val studyDurationStatistic = this.studyDurationStatistic.let { s ->
        val top = when (s.topSegment) {
            StudyDurationTopSegmentEnum.TOP_100 -> StudyDurationTopSegment.TOP_100
            StudyDurationTopSegmentEnum.TOP_250 -> StudyDurationTopSegment.TOP_250
            StudyDurationTopSegmentEnum.TOP_500 -> StudyDurationTopSegment.TOP_500
            StudyDurationTopSegmentEnum.TIME_TO_STUDY -> StudyDurationTopSegment.TIME_TO_STUDY
            else -> null
        }
        return@let StudyDurationStatistic(
            topSegment = top,
            duration = s.duration,
            avgDuration = s.avgDuration
        )
    }
    val videoStatistic = this.videoStatistic.let { v ->
        return@let VideoStatistic(
            percentSegment = v.percentSegment,
            count = v.count,
            avgCount = v.avgCount
        )
    }
    val questionStatistic = this.questionStatistic.let { v ->
        return@let QuestionStatistic(
            percentSegment = v.percentSegment,
            count = v.count,
            avgCount = v.avgCount
        )
    }
    /**
     * storyId passes through unchanged, null included.
     */
    val duckChallengeStatistic = this.duckChallengeStatistic.let { v ->
        return@let DuckChallengeStatistic(
            count = v.count,
            storyId = v.storyId
        )
    }
    return StatisticsDTO(
        studyDurationStatistic = studyDurationStatistic,
        videoStatistic = videoStatistic,
        questionStatistic = questionStatistic,
        duckChallengeStatistic = duckChallengeStatistic
    )
}
