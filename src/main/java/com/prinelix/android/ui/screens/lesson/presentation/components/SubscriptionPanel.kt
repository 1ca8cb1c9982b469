/*
 * Draws the lesson subscription panel: a rounded, full-width box whose backdrop is painted on a
 * Canvas by a drawer object, with a price line and a subscribe button laid over it. The visible
 * flag sets both the panel height and the backdrop offset, so the two always change together. By
 * default the flag follows isTabletPortrait(). SubscriptionPanelBackdrop is private and is called
 * only from inside the panel's Box, whose BoxScope it needs for matchParentSize.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.verticalSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState

@Composable
private fun BoxScope.SubscriptionPanelBackdrop(
    visible: Boolean,
    modifier: Modifier = Modifier.matchParentSize(),
) {
    // The flag picks the offset in dp: 180 when visible, 150 otherwise. It is converted to pixels
    // below with the current context's density, so the drawer always gets a pixel value.
    val position = if (visible) 180 else 150
    val endColor = ColorPrimitives.Blue175.value.copy(alpha = 0.7f)

    val context = currentContext()
    val offsetPx = position.toFloat().floatDpToPx(context)
    // Layout direction goes to the drawer and is also a remember key, so flipping between LTR and
    // RTL builds a new drawer.
    val layoutIsRtl = isRtl()

    // The drawer is rebuilt only when the panel state, offset or layout direction change
    val drawer = remember(visible, offsetPx, layoutIsRtl) {
        GradientBackgroundDrawer(
            isPrimary = visible,
            baseSize = offsetPx,
            reversed = layoutIsRtl,
            startColor = endColor
        )
    }

    // The drawer is passed straight in as onDraw, so it serves as the Canvas draw callback. With
    // matchParentSize, the Canvas fills the panel without changing the panel's measured size.
    Canvas(
        modifier = modifier,
        onDraw = drawer
    )
}


@Composable
fun SubscriptionPanel(
    state: SubscriptionPanelState,
    visible: Boolean = isTabletPortrait(),
    modifier: Modifier = Modifier,
    subscribeClicked: () -> Unit,
) {

    // The panel is 72 dp tall when visible and 96 dp otherwise. The backdrop Canvas stretches to
    // whichever height is chosen.
    val panelHeight = if (visible) 72.dp else 96.dp // состояние visible на планшете в портретном режиме

    // clip uses the same radius as roundedBackground, so the backdrop and the row are cut to the
    // rounded corners instead of being drawn square over them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(panelHeight)
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X5)
            .clip(Radius.RADIUS_X5)
            .testTag("subscription_panel")
    ) {
        // It is declared before the Row, so the Box draws it underneath the text and button.
        SubscriptionPanelBackdrop(visible = visible)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacing)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body string is formatted with state.startingPrice. weight with fill = false lets
            // the text shrink to make room for the spacer and button, wrapping to at most two
            // lines instead of pushing the button out of the row.
            FontText(
                text = stringResource(id = R.string.lesson_subscription_panel_body, state.startingPrice),
                fontStyle = FontStyle.SUBHEADING_SMALL,
                maxLines = 2,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("subscription_text")
            )

            // This keeps a fixed gap between text and button even when SpaceBetween has no spare
            // width to share out.
            Spacer(modifier = Modifier.size(verticalSpacing))

            SolidButton(
                onClick = subscribeClicked,
                text = stringResource(id = R.string.lesson_subscription_panel_action),
                modifier = Modifier
                    .size(122.dp)
                    .testTag("subscribe_button")
            )
        }
    }
}
