/*
 * Immutable fragment data: an expiry flag, expiry date, status and remaining-time text, all
 * required and non-null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.SubscriptionStatus
import java.time.LocalDate

data class UserBundleSubscription(
    val expires: Boolean,
    val expiresOn: LocalDate,
    val status: SubscriptionStatus,
    val timeRemaining: String
) : Fragment.Data
