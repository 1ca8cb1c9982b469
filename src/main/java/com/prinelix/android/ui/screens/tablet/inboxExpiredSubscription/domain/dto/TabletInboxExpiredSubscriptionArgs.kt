/*
 * Carries the course id into the expired-subscription screen as parcelable navigation arguments.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabletInboxExpiredSubscriptionArgs(val courseId: String) : EmptyArgs()
