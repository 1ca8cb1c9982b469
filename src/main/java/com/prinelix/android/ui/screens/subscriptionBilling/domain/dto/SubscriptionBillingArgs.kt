/*
 * Parcelable arguments for the subscription billing screen, holding one course ID.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionBillingArgs(
    val courseId: String
): EmptyArgs()
