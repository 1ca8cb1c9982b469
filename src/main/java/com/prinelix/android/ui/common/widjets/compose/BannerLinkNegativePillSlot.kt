/*
 * Renders a small Pill in the negative colour scheme, invoked with a RowScope like the trailing
 * content slot of BannerLinkContent.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class BannerLinkNegativePillSlot {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Pill(text = "", colors = PillColors.NEGATIVE, size = PillSize.S)
    }
}
