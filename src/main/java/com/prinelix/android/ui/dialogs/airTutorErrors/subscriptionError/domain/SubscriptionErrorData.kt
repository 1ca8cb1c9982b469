/*
 * Bundles what a subscription error screen shows about one course; only the lesson name may be
 * null, and the period resource can be omitted.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain

import androidx.annotation.StringRes
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.Colors

data class SubscriptionErrorData(
    val lessonName: String?,
    val grade: String,
    val courseName: String,
    @StringRes val subscriptionPeriod: Int = 2132018917,
    val courseOptImage: ImageData,
    val subscriptionStatusTextColor: Colors,
)
