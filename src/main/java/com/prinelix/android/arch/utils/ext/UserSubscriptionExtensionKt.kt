/*
 * Maps a possibly null subscription to an active flag and to an analytics status, where a missing
 * subscription or status counts as free.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus

fun UserSubscription?.isSubscriptionActive() =
	this?.status == SubscriptionStatus.ACTIVE

fun UserSubscription?.toAnalyticsSubscriptionStatus(
): AnalyticsSubscriptionStatus {
	val subscriptionStatus = this?.status ?: return AnalyticsSubscriptionStatus.FREE

	// Any status other than ACTIVE or EXPIRED also reports FREE.
	return when (subscriptionStatus) {
		SubscriptionStatus.ACTIVE -> AnalyticsSubscriptionStatus.ACTIVE
		SubscriptionStatus.EXPIRED -> AnalyticsSubscriptionStatus.EXPIRED
		else -> AnalyticsSubscriptionStatus.FREE
	}
}
