/*
 * Maps the GraphQL stream status to the app's status; any value except LIVE or ENDED yields null.
 */
package com.prinelix.android.models.calendar

import com.prinelix.android.graphQL.type.StreamStatusEnum

fun StreamStatusEnum.toCalendarStreamStatus() : CalendarStreamStatus? {
    return when (this) {
        StreamStatusEnum.LIVE -> CalendarStreamStatus.LIVE
        StreamStatusEnum.ENDED -> CalendarStreamStatus.ENDED
        else -> null
    }
}
