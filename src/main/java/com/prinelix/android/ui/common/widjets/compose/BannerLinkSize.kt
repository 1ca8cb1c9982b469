/*
 * Size of a banner link: the padding around its row, the font of its text and (in
 * BannerLinkBackground) the width of its drawn background.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle

enum class BannerLinkSize(val paddingValues: PaddingValues, val fontStyle: FontStyle) {
    Large(PaddingValues(horizontal = 16.dp, vertical = 16.dp), FontStyle.SUBHEADING_REGULAR),
    Medium(PaddingValues(horizontal = 12.dp, vertical = 12.dp), FontStyle.BODY_REGULAR),
}
