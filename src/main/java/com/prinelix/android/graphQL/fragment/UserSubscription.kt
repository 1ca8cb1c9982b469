/*
 * Immutable subscription fragment data: the expiry flag and date, the status, and the remaining
 * time as text.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.SubscriptionStatus
import java.time.LocalDate

data class UserSubscription(
    val expires: Boolean,
    val expiresOn: LocalDate,
    val status: SubscriptionStatus,
    val timeRemaining: String
): Fragment.Data
