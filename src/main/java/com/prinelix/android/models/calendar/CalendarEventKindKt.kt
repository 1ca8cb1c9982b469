/*
 * Maps the GraphQL event kind to the app's kind one-to-one.
 */
package com.prinelix.android.models.calendar

import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2

/**
 * The when has no else branch, so a new GraphQL constant stops compilation until it is mapped
 * here.
 */
fun CalendarEventKindTypeV2.toCalendarEventKind() : CalendarEventKind {
    return when (this) {
        CalendarEventKindTypeV2.TEST -> CalendarEventKind.TEST
        CalendarEventKindTypeV2.LIVE -> CalendarEventKind.LIVE
        CalendarEventKindTypeV2.UNKNOWN__ -> CalendarEventKind.UNKNOWN__
    }
}
