/*
 * Course filters, all or aptitude, reported with analytics events.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class AnalyticsCoursesFilter {
    All,
    Aptitude
}
