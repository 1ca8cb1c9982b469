/*
 * Subscription states for analytics; each status string equals its constant name.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class AnalyticsSubscriptionStatus(val status: String) {
    ACTIVE("ACTIVE"),
    EXPIRED("EXPIRED"),
    FREE("FREE"),
}
