/*
 * Renders a large Pill in the inverted primary colour scheme, invoked with a RowScope like the
 * trailing content slot of BannerLinkContent.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class BannerLinkInvertedPillSlot {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Pill(text = "Text", colors = PillColors.PRIMARY_INVERTED, size = PillSize.L)
    }
}
