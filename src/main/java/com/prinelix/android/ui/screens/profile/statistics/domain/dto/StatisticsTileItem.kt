/*
 * Models the statistics tiles as a closed set of variants. Each variant fixes its StatisticType
 * and skeleton flag through getters rather than constructor values. Most data variants pair the
 * user's figure with a comparable figure and a segment. Skeleton is the only variant whose type is
 * null.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

import com.prinelix.android.models.statistics.StudyDurationTopSegment

sealed interface StatisticsTileItem {
    /**
     * This is null only for Skeleton, so callers that key on type must handle null.
     */
    val type: StatisticType?
    val isSkeleton: Boolean

    data class VideosWatched(
        val count: Int,
        val comparableCount: Int,
        val percentSegment: PercentSegment,
        val statisticsUserName: String? = null,
    ) : StatisticsTileItem {
        override val type: StatisticType
            get() = StatisticType.VIDEOS
        override val isSkeleton: Boolean
            get() = false
    }

    data class QuestionsAnswered(
        val count: Int,
        val comparableCount: Int,
        val percentSegment: PercentSegment,
        val statisticsUserAvatar: String,
        val comparableUserAvatar: String? = null,
    ) : StatisticsTileItem {
        override val type: StatisticType
            get() = StatisticType.QUESTIONS
        override val isSkeleton: Boolean
            get() = false
    }

    /**
     * Unlike the other data tiles, this one has no comparable figure, only a count and a button
     * flag.
     */
    data class DuckChallenge(
        val count: Int,
        val hasButton: Boolean,
    ) : StatisticsTileItem {
        override val type: StatisticType
            get() = StatisticType.DUCK_CHALLENGE
        override val isSkeleton: Boolean
            get() = false
    }

    /**
     * Ranks with StudyDurationTopSegment instead of PercentSegment, and splits both the user's and
     * the comparable duration into separate hours and minutes.
     */
    data class StudyDuration(
        val segment: StudyDurationTopSegment,
        val durationHours: Int,
        val durationMinutes: Int,
        val comparableDurationHours: Int,
        val comparableDurationMinutes: Int,
    ) : StatisticsTileItem {
        override val type: StatisticType
            get() = StatisticType.STUDY_DURATION
        override val isSkeleton: Boolean
            get() = false
    }

    data object Skeleton : StatisticsTileItem {
        override val type: StatisticType?
            get() = null
        override val isSkeleton: Boolean
            get() = true
    }
}
