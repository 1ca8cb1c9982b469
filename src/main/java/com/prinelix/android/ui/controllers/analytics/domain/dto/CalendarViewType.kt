/*
 * Calendar view modes, month or day, reported with analytics events.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class CalendarViewType {
    MONTH,
    DAY
}
