/*
 * Draws an icon from a vector drawable resource and can overlay a numeric badge in its top-end
 * corner. IconWithCounter makes a Box 4 dp larger than the icon and centres the icon in it through
 * ResourceIcon. When a counter is shown, it stacks a ConstraintLayout badge on top: an outlined
 * frame, a filled pill inside it and the number over both. The pill colour depends on
 * selectedAction.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.icons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.quickActionBorderColor
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.smallSpacing

/**
 * Loads the resource id as an ImageVector and passes tint, description and modifier straight to
 * the Material3 Icon, so the id must refer to a vector drawable.
 */
@Composable
fun ResourceIcon(
    drawableResId: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier
) {
    Icon(
        imageVector = ImageVector.vectorResource(id = drawableResId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun IconWithCounter(
    icon: Int,
    iconColor: Colors,
    counterValue: Int,
    sizeIcon: Dp = 24.dp,
    description: String? = null,
    hasCounter: Boolean = counterValue > 0,
    selectedAction: Boolean,
    modifier: Modifier = Modifier
) {
    // The extra 4 dp leaves room for the badge at the corner; with the default 24 dp icon the box
    // is 28 dp.
    Box(modifier = modifier.size(sizeIcon + 4.dp)) {
        ResourceIcon(
            drawableResId = icon,
            tint = iconColor.value,
            contentDescription = description,
            modifier = Modifier.align(Alignment.Center)
        )

        // hasCounter defaults to counterValue > 0, so a zero or negative count hides the badge
        // unless the caller passes true.
        if (hasCounter) {
            // Counter badge: outlined frame, filled pill inside it and the number on top
            ConstraintLayout(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .defaultMinSize(minWidth = 16.dp)
            ) {
                // The badge parent wraps its children, so its width comes from the counter text
                // and the 16 dp minimum; frame and badge stretch to that width.
                val (frame, badge, counter) = createRefs()
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .constrainAs(frame) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The frame spans the parent edges but never gets narrower than 16 dp,
                            // so a wider number widens the outline.
                            width = Dimension.fillToConstraints.atLeast(16.dp)
                        }
                        .border(2.dp, quickActionBorderColor.value, Radius.RADIUS_X2.roundedCornerShape())
                )

                Box(
                    modifier = Modifier
                        .constrainAs(badge) {
                            // The smallSpacing inset on each side keeps the pill inside the 2 dp
                            // border, and the vertical link centres it on the frame.
                            linkTo(frame.start, frame.end, startMargin = smallSpacing, endMargin = smallSpacing)
                            linkTo(frame.top, frame.bottom)
                            // A 12 dp pill in a 16 dp frame leaves 2 dp above and below, which
                            // matches the border width.
                            height = Dimension.value(12.dp)
                            width = Dimension.fillToConstraints.atLeast(12.dp)
                        }
                        .roundedBackground(
                            if (selectedAction) Colors.BackgroundBrandPrimary else Colors.BackgroundBrandPrimaryLow,
                            Radius.RADIUS_X2
                        )
                )

                // The text is padded 2.5 dp and inset by smallSpacing on each side, so a longer
                // number such as 123 widens the parent and, with it, the frame and pill.
                UULATextViewCompose(
                    counterValue.toString(),
                    FontStyle.CAPTION_NUMERIC,
                    1,
                    modifier = Modifier
                        .padding(horizontal = 2.5.dp)
                        .constrainAs(counter) {
                            top.linkTo(frame.top)
                            bottom.linkTo(frame.bottom)
                            end.linkTo(parent.end, smallSpacing)
                            start.linkTo(parent.start, smallSpacing)
                        }
                        .testTag("action_item_counter"),
                    color = Colors.TextBasicMain
                )
            }
        }
    }
}
