/*
 * Holds per-user account figures that Gson reads from JSON, with each field mapped from a
 * snake_case key by SerializedName. Every value is a nullable String that defaults to null, so
 * absent keys stay null and counts, amounts and dates arrive unparsed.
 */
package com.prinelix.android.repository.user

import com.google.gson.annotations.SerializedName

data class AnalyticsData(
    @SerializedName("active_courses_count")
    val activeCoursesCount: String? = null,

    @SerializedName("total_spend")
    val totalSpend: String? = null,

    @SerializedName("number_of_orders")
    val numberOfOrders: String? = null,

    @SerializedName("last_subscription_name")
    val lastSubscriptionName: String? = null,

    @SerializedName("last_subscription_ending_date")
    val lastSubscriptionEndingDate: String? = null,

    @SerializedName("active_subscription_status")
    val activeSubscriptionStatus: String? = null,
)
