/*
 * Holds the parcelable arguments of the offline material screen: optional lesson, content and
 * fast-track IDs plus an optional page number.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

/**
 * Offline material screen arguments
 *
 * @property pageNumber parameter used to show page according to sent number, if specified,
 * @property lessonId detected, based on specified lesson ID
 * @property contentId detected, based on specified offline material content ID
 * @property fastTrackId detected, based on specified fastTrack id
 */
@Parcelize
data class DrabeRexArgs(
    val lessonId: String?,
    val contentId: String?,
    val fastTrackId: String?,
    val pageNumber: Int?
) : EmptyArgs() {
    /**
     * For callers without a page number. pageNumber is always passed as null, and fastTrackId
     * defaults to null, so lessonId and contentId alone suffice.
     */
    constructor(
        lessonId: String?,
        contentId: String?,
        fastTrackId: String? = null,
    ) : this(
        lessonId = lessonId,
        contentId = contentId,
        fastTrackId = fastTrackId,
        pageNumber = null
    )
}
