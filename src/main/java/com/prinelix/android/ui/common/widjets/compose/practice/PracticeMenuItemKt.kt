/*
 * Builds a full-width, clickable practice menu row and a Box wrapper that paints a fixed blurred
 * gradient behind its content. In PracticeMenuItem a ConstraintLayout places a caller-supplied
 * title over a caption-styled subtitle on the left and a trailing slot on the right. Both text
 * elements end where the trailing slot starts, so the slot's width decides how much room the text
 * gets.
 */
package com.prinelix.android.ui.common.widjets.compose.practice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

/**
 * Declared on BoxScope, so it can only be called inside a Box; the gradient is drawn end-aligned.
 */
@Composable
private fun BoxScope.PracticeGradientBackground(
    gradientColor: Color,
) {
    BlurredRoundedGradient(
        gradientColor,
        BlurredGradientAlignment.END,
        90.dp,
        100.dp,
        OffsetDP(30.dp, 50.dp),
    )
}

@Composable
fun PracticeMenuItemBackground(
    gradientColor: Color,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Box draws children in call order, so the gradient is drawn first and the content is
        // layered on top of it.
        PracticeGradientBackground(gradientColor)
        content()
    }
}

@Composable
fun PracticeMenuItem(
    onCLick: () -> Unit,
    title: @Composable (Modifier) -> Unit,
    subtitle: String,
    trailing: @Composable () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple(onClick = remember(onCLick) { { onCLick() } })
            .padding(DefaultPadding)
    ) {
        val (trailingRef, titleRef, subtitleRef) = createRefs()
        // Title and subtitle are stacked and centered vertically as a chain
        val textChain = createVerticalChain(titleRef, subtitleRef)
        constrain(textChain) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // The title composable must apply this Modifier, or titleRef stays unconstrained and the
        // chain cannot place it.
        title(
            Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(trailingRef.start)
                // With fillToConstraints the width spans from the parent start to the trailing
                // slot, so long titles wrap instead of overlapping it.
                width = Dimension.fillToConstraints
            }
        )
        FontText(
            subtitle,
            FontStyle.CAPTION_SMALL,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(trailingRef.start)
                    width = Dimension.fillToConstraints
                }
                .testTag("tile_subtitle"),
            color = Colors.TextBasicSecondary
        )
        // Linking both top and bottom centres the slot vertically, and the start padding keeps a
        // gap from the text.
        Box(
            modifier = Modifier
                .padding(start = ItemSpacing)
                .constrainAs(trailingRef) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                },
            contentAlignment = Alignment.BottomEnd
        ) {
            trailing()
        }
    }
}
