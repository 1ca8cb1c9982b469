package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

// Average values come from comparisonDto when it is given, otherwise from this DTO's own averages.
fun StatisticsDTO.buildTileItems(
    durationKey: String,
    avgKey: String,
    periodLabel: String,
    comparisonDto: StatisticsDTO?
): PersistentList<StatisticsTileItem> = persistentListOf(
    StatisticsTileItem.StudyDuration(
        topSegment = studyDurationStatistic.topSegment ?: StudyDurationTopSegment.TIME_TO_STUDY,
        durationHours = studyDurationStatistic.duration / 60 / 60,
        durationMinutes = studyDurationStatistic.duration / 60 % 60,
        averageHours = (comparisonDto?.studyDurationStatistic?.duration ?: studyDurationStatistic.avgDuration) / 60 / 60,
        averageMinutes = (comparisonDto?.studyDurationStatistic?.duration ?: studyDurationStatistic.avgDuration) / 60 % 60
    ),
    StatisticsTileItem.VideosWatched(
        videosWatchedCount = videoStatistic.count,
        videosWatchedAverage = comparisonDto?.videoStatistic?.count ?: videoStatistic.avgCount,
        videosWatchedPercentSegment = PercentSegment.fromPercent(videoStatistic.percentSegment),
        periodLabel = periodLabel
    ),
    StatisticsTileItem.QuestionsAnswered(
        questionsAnsweredCount = questionStatistic.count,
        questionsAnsweredAverage = comparisonDto?.questionStatistic?.count ?: questionStatistic.avgCount,
        questionsAnsweredPercentSegment = PercentSegment.fromPercent(questionStatistic.percentSegment),
        durationKey = durationKey,
        avgKey = avgKey
    ),
    StatisticsTileItem.DuckChallenge(
        duckChallengeCount = duckChallengeStatistic.count,
        hasPendingStory = duckChallengeStatistic.storyId != null
    )
)
