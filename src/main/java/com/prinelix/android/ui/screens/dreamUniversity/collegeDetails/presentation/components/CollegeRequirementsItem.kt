/*
 * Draws the college requirements card, a full-width rounded box on an elevated background. A
 * blurred gradient accent is drawn first and an HTML web view on top of it. Box stacks its
 * children in order, so the web view covers the gradient, and its transparent background lets the
 * gradient and card color show through.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.UULAWebView

/**
 * The suppression covers the literal gradient size and offset below.
 */
@Composable
@Suppress("MagicNumber")
fun CollegeRequirementsItem(
    htmlText: String,
    modifier: Modifier,
) {
    // clip comes before background so the fill stays inside the rounded shape; in the reverse
    // order the square background would show at the corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(Radius.RADIUS_X3.value),
            )
            .background(color = Colors.BackgroundElevation4.value),
    ) {
        BlurredRoundedGradient(
            color = Colors.BackgroundSpecial02.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_END,
            size = 126.dp,
            offset = OffsetDP((-10).dp, (-70).dp),
        )

        // The fixed test tag lets UI tests locate the rendered requirements text.
        UULAWebView(
            htmlText,
            Color.Transparent,
            Modifier
                .padding(all = SpacingX3)
                .testTag("college_requirements_item_text"),
        )
    }
}
