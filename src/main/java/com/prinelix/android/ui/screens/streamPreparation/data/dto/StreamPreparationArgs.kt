/*
 * Parcelable navigation arguments that carry the stream ID, course name and calendar event ID into
 * the stream preparation screen.
 */
package com.prinelix.android.ui.screens.streamPreparation.data.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreamPreparationArgs(
    val streamId: String,
    val courseName: String,
    val calendarEventId: String
): EmptyArgs()
