/*
 * Parcelable live-stream event holding event and stream ids, a free-access flag and an optional
 * calendar status.
 */
package com.prinelix.android.models.liveStream

import android.os.Parcelable
import com.prinelix.android.models.calendar.CalendarStreamStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamEvent(
    val id: String, // Event id
    val streamId: String, // Stream id
    val isFree: Boolean,
    val streamStatus: CalendarStreamStatus?
) : Parcelable
