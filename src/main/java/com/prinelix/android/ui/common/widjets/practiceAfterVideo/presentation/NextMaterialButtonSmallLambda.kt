/*
 * Draws the card that leads to the next material, and tapping it calls onClick. A single
 * isLargeLayout flag switches every padding, width, spacing, text style, argument and icon size
 * between the large and small values.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.clickableItem
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.NextMaterialInfo

// Clickable card with the next material's icon, title and a "next" arrow.
@Composable
private fun NextMaterialContent(
    isLargeLayout: Boolean,
    onClick: () -> Unit,
    nextMaterialInfo: NextMaterialInfo,
) {
    // Modifier order sets what each step covers. The top padding lies outside the rounded
    // background, the fixed 448.dp or 380.dp width includes the background, and the second padding
    // insets the content inside it.
    Row(
        modifier = Modifier
            .padding(top = if (isLargeLayout) SpacingHuge else SpacingExtraLarge)
            .width(if (isLargeLayout) 448.dp else 380.dp)
            .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X4)
            .padding(if (isLargeLayout) SpacingLarge else SpacingMedium)
            .clickableItem { onClick() },
        horizontalArrangement = Arrangement.spacedBy(if (isLargeLayout) SpacingMedium else SpacingSmall),
        verticalAlignment = Alignment.Bottom
    ) {
        // The icon gets both the image and the image type from the same NextMaterialInfo, so it
        // draws the pair that info carries.
        NextMaterialIcon(image = nextMaterialInfo.image, imageType = nextMaterialInfo.imageType)
        // Weight 1f gives the title all the row width that the icon, the arrow and the spacing
        // leave over. With Alignment.Bottom, the icon and arrow line up with the bottom of the
        // title when it is taller.
        UULATextView(
            nextMaterialInfo.title,
            if (isLargeLayout) FontStyle.SUBHEADING_REGULAR else FontStyle.SUBHEADING_SMALL,
            if (isLargeLayout) 2 else 1,
            modifier = Modifier.weight(1f)
        )
        // The content description is a fixed string, so accessibility services read the same label
        // whatever the next material is.
        Icon(
            painter = painterResource(2131231757),
            contentDescription = "icon next",
            modifier = Modifier.size(if (isLargeLayout) 40.dp else 24.dp),
            tint = Colors.VectorBasicMain.value
        )
    }
}
