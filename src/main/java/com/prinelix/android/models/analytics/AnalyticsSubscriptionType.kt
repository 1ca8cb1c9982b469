/*
 * Display labels for a user's subscription state sent with analytics events.
 */
package com.prinelix.android.models.analytics

enum class AnalyticsSubscriptionType(val type: String) {
    ACTIVE("Active"),
    EXPIRED("Expired"),
    FREE("Free")
}
