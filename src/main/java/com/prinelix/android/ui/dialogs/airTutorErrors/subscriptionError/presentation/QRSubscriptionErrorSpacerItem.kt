/*
 * Supplies lazy list item content that adds one vertical gap of SpacingXXXXL between the dialog's
 * items.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.compose.SpacingXXXXL
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

internal val QRSubscriptionErrorSpacerItem: @Composable LazyItemScope.() -> Unit = {
    verticalSpacer(SpacingXXXXL)
}
