/*
 * Wraps an optional SubscriptionNotActiveProblem as parcelable screen arguments, so it can travel
 * in a Bundle even when null.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain

import com.prinelix.android.models.content.SubscriptionNotActiveProblem
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class QRSubscriptionErrorArgs(val data: SubscriptionNotActiveProblem?) : EmptyArgs()
