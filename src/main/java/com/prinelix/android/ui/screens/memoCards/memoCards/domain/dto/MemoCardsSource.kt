/*
 * Sealed, Parcelable origin of memo-card content, so it can be written into a Bundle. Each variant
 * fixes which ids exist, and navEndpoint derives the return endpoint from the variant.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.parcelize.Parcelize

/**
 * Represents the origin of memo card content.
 *
 * Can originate from three different paths:
 * - [Video], content from a video lesson ([videoId] is non-null),
 * - [LessonId], where [lessonId] is non-null and [videoId] is null,
 * - [Forgotten], content resolved from a course and term.
 *
 * Use one of the typed entries to avoid conflicting source states.
 */
sealed interface MemoCardsSource: Parcelable {
    /**
     * Video always has lessonId null, and LessonId always has videoId null. Forgotten may carry
     * either, both or neither. navEndpoint is always LESSON for Video, and for the others it is
     * the endpoint they were built with.
     */
    val videoId: String?

    val lessonId: String?

    val navEndpoint: NavEndpoint
        get() = when (this) {
            is LessonId -> source
            is Video -> NavEndpoint.LESSON

            is Forgotten -> endpoint
        }

    /**
     * Memo-cards content sourced from a lesson video.
     */
    @Parcelize
    data class Video(
        override val videoId: String,
        val fastTrackId: String?,
    ) : MemoCardsSource {
        /**
         * This is a getter and not a constructor property, so Parcelize does not write it, and it
         * always reads null.
         */
        override val lessonId: String?
            get() = null
    }

    /**
     * Memo-cards content sourced from a lesson identifier.
     */
    @Parcelize
    data class LessonId(
        override val lessonId: String,
        val hasMemoryGames: Boolean,
        val source: NavEndpoint,
    ) : MemoCardsSource {
        /**
         * Same as in Video: a fixed null getter that is left out of the parcel.
         */
        override val videoId: String?
            get() = null
    }

    /**
     * Memo-cards content resolved from a course and term.
     */
    @Parcelize
    data class Forgotten(
        val courseId: String,
        val termId: String,
        val endpoint: NavEndpoint,
        val sourceFeature: SourceFeature = SourceFeature.MemoCardsUnify,
        override val lessonId: String? = null,
        override val videoId: String? = null,
    ) : MemoCardsSource

    /**
     * Forgotten uses MemoCardsUnify when no feature is given.
     */
    enum class SourceFeature {
        PracticeUnify,
        MemoCardsUnify,
    }
}
