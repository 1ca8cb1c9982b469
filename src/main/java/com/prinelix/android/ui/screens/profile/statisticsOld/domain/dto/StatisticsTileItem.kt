/*
 * Defines the tiles on the statistics screen: a loading placeholder plus four statistic kinds,
 * each reporting whether it is a placeholder and which StatisticType it shows. QuestionsAnswered
 * and VideosWatched carry a count, a comparison count and a PercentSegment. StudyDuration splits
 * time into hours and minutes for both the user and the comparison.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.models.statistics.StatisticsDTO
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

sealed interface StatisticsTileItem {
    val isSkeleton: Boolean
    /**
     * Null only for Skeleton; every data tile fixes its own StatisticType, so callers must handle
     * null before using it.
     */
    val type: StatisticType?

    data object Skeleton : StatisticsTileItem {
        override val isSkeleton: Boolean
            get() = true
        override val type: StatisticType?
            get() = null
    }

    data class QuestionsAnswered(
        val count: Int,
        val comparableCount: Int,
        val percentSegment: PercentSegment,
        val statisticsUserAvatar: String,
        val comparableUserAvatar: String?,
    ) : StatisticsTileItem {
        /**
         * Shorter form that fixes the comparison count at 55 and sets both avatar fields to fixed
         * defaults, so only count and segment are supplied.
         */
        constructor(
            count: Int,
            segment: PercentSegment
        ) : this(
            count = count,
            comparableCount = 55,
            percentSegment = segment,
            statisticsUserAvatar = "",
            comparableUserAvatar = null
        )

        override val isSkeleton: Boolean
            get() = false
        override val type: StatisticType
            get() = StatisticType.QUESTIONS
    }

    data class StudyDuration(
        val segment: StudyDurationTopSegment,
        val durationHours: Int,
        val durationMinutes: Int,
        val comparableDurationHours: Int,
        val comparableDurationMinutes: Int,
    ) : StatisticsTileItem {
        override val isSkeleton: Boolean
            get() = false
        override val type: StatisticType
            get() = StatisticType.STUDY_DURATION
    }

    /**
     * Holds only a count and a button flag, with no comparison data, unlike the other data tiles.
     */
    data class DuckChallenge(
        val count: Int,
        val hasButton: Boolean,
    ) : StatisticsTileItem {
        override val isSkeleton: Boolean
            get() = false
        override val type: StatisticType
            get() = StatisticType.DUCK_CHALLENGE
    }

    data class VideosWatched(
        val count: Int,
        val comparableCount: Int,
        val percentSegment: PercentSegment,
        val statisticsUserName: String?,
    ) : StatisticsTileItem {
        override val isSkeleton: Boolean
            get() = false

        override val type: StatisticType
            get() = StatisticType.VIDEOS

        /**
         * Shorter form fixing the comparison count at 30, with no user name.
         */
        constructor(
            count: Int,
            segment: PercentSegment
        ) : this(
            count = count,
            comparableCount = 30,
            percentSegment = segment,
            statisticsUserName = null
        )
    }
}

// Comparable values come from statisticsDto when it is given, otherwise from this DTO's own averages.
internal fun StatisticsDTO.buildTileItems(
    user1Avatar: String,
    user2Avatar: String?,
    user1Name: String?,
    statisticsDto: StatisticsDTO?
): PersistentList<StatisticsTileItem> = persistentListOf(
    StatisticsTileItem.StudyDuration(
        segment = studyDurationStatistic.topSegment ?: StudyDurationTopSegment.TIME_TO_STUDY,
        durationHours = studyDurationStatistic.duration / 60 / 60,
        durationMinutes = studyDurationStatistic.duration / 60 % 60,
        comparableDurationHours = (statisticsDto?.studyDurationStatistic?.duration ?: studyDurationStatistic.avgDuration) / 60 / 60,
        comparableDurationMinutes = (statisticsDto?.studyDurationStatistic?.duration ?: studyDurationStatistic.avgDuration) / 60 % 60
    ),
    StatisticsTileItem.VideosWatched(
        count = videoStatistic.count,
        comparableCount = statisticsDto?.videoStatistic?.count ?: videoStatistic.avgCount,
        percentSegment = PercentSegment.fromPercent(videoStatistic.percentSegment),
        statisticsUserName = user1Name
    ),
    StatisticsTileItem.QuestionsAnswered(
        count = questionStatistic.count,
        comparableCount = statisticsDto?.questionStatistic?.count ?: questionStatistic.avgCount,
        percentSegment = PercentSegment.fromPercent(questionStatistic.percentSegment),
        statisticsUserAvatar = user1Avatar,
        comparableUserAvatar = user2Avatar
    ),
    StatisticsTileItem.DuckChallenge(
        count = duckChallengeStatistic.count,
        hasButton = duckChallengeStatistic.storyId != null
    )
)
