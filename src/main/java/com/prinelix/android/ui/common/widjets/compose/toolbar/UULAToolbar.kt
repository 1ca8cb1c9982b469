/*
 * Builds the app's top toolbar in Compose: a start button, a title and an end button. The
 * small-title and modal variants only preset arguments and forward them to UULAToolbar.
 * UULAToolbar picks one of two layouts by the title's alignment. A centered title gets a
 * full-width overlay so it is centered on the whole toolbar. Any other alignment gets a row where
 * the title fills the space left between the buttons. The modal variant also wraps the toolbar in
 * a surface with rounded top corners.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ButtonSpacing
import com.prinelix.android.ui.common.widjets.compose.DefaultStartPadding
import com.prinelix.android.ui.common.widjets.compose.NoStartPadding
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.ToolbarHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButtonContent
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitleContent

val DefaultToolbarHeight = 48.dp
/**
 * Shorter than DefaultToolbarHeight, so inside the modal's 48dp box it leaves an 8dp band above
 * the content.
 */
val ModalToolbarHeight = 40.dp
val ToolbarCornerRadius = Radius.RADIUS_X8.value

@Composable
fun UULASmallTitleToolbar(
    modifier: Modifier = Modifier,
    title: ToolbarTitle.SmallTitle,
    button: ToolbarButton?,
    startPadding: Dp = NoStartPadding,
    height: Dp = DefaultToolbarHeight,
) {
    // There is never a start button here, and the single button goes to the end. With the
    // NoStartPadding default, a centered title gets only ToolbarHorizontalPadding on each side.
    UULAToolbar(
        modifier = modifier,
        startButton = null,
        title = title,
        endButton = button,
        startPadding = startPadding,
        height = height
    )
}

@Composable
fun UULAModalToolbar(
    modifier: Modifier = Modifier,
    startButton: ToolbarButton.ImageButton? = null,
    title: ToolbarTitle.SmallTitle,
    endButton: ToolbarButton? = null,
    height: Dp = ModalToolbarHeight
) {
    // Only the top two corners are rounded, so the toolbar can sit on top of content below it.
    Surface(
        shape = RoundedCornerShape(topStart = ToolbarCornerRadius, topEnd = ToolbarCornerRadius),
        color = Colors.BackgroundElevation2.value,
        content = {
            Box(
                modifier = Modifier.height(DefaultToolbarHeight),
                contentAlignment = Alignment.BottomStart
            ) {
                // The outer box is always DefaultToolbarHeight and aligned BottomStart. With the
                // 40dp default, the toolbar fills the bottom 40dp and the top 8dp stays empty
                // surface. startPadding is not passed, so a centered title here uses
                // DefaultStartPadding.
                UULAToolbar(
                    startButton = startButton,
                    title = title,
                    endButton = endButton,
                    height = height
                )
            }
        }
    )
}

/**
 * Toolbar component that handles title alignment automatically.
 *
 * Features:
 * - Title alignment: when the title's alignment is [TextAlign.Center] the title is laid out across
 *   the full width with the buttons overlaid at the start and end, otherwise the title is placed
 *   in a row between the buttons
 * - Customizable extra horizontal padding for the title when centered
 *
 * @param modifier Modifier to be applied to the toolbar container.
 * @param startButton Optional [ToolbarButton] to display at the toolbar's start.
 * @param title Optional [ToolbarTitle] to display between the buttons.
 * @param endButton Optional [ToolbarButton] to display at the toolbar's end.
 * @param startPadding Extra horizontal padding for the title. Only applies to centered titles.
 * @param height The height of the toolbar container.
 */
@Composable
fun UULAToolbar(
    modifier: Modifier = Modifier,
    startButton: ToolbarButton? = null,
    title: ToolbarTitle? = null,
    endButton: ToolbarButton? = null,
    startPadding: Dp = DefaultStartPadding,
    height: Dp = DefaultToolbarHeight,
) {
    // A null title compares unequal to Center, so a toolbar with no title takes the row layout.
    if(title?.align == TextAlign.Center) {
        // The three children overlap, and each one is positioned on its own.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.CenterStart
        ) {
            // This wrapper exists even without a start button; with no button it is just empty.
            Box(
                modifier = Modifier
                    .padding(start = ButtonSpacing)
                    .align(Alignment.CenterStart)
            ) {
                startButton?.let {
                    ToolbarButtonContent(
                        button = it,
                        toolbarTestTag = "toolbar_start_button"
                    )
                }
            }
            // The title box fills the full width, so centered text lines up with the toolbar's
            // center whatever the button widths. thenIf adds startPadding to both sides, which
            // keeps the inset symmetric. For example, with startPadding 16dp each side gets
            // ToolbarHorizontalPadding plus 16dp. At or below NoStartPadding nothing is added.
            Box(
                modifier = Modifier
                    .padding(horizontal = ToolbarHorizontalPadding)
                    .thenIf(startPadding > NoStartPadding) {
                        padding(horizontal = startPadding)
                    }
                    .fillMaxWidth()
            ) {
                title?.let {
                    ToolbarTitleContent(title)
                }
            }
            Box(
                modifier = Modifier
                    .padding(end = ButtonSpacing)
                    .align(Alignment.CenterEnd)
            ) {
                endButton?.let { button ->
                    ToolbarButtonContent(
                        button = button,
                        toolbarTestTag = "toolbar_end_button"
                    )
                }
            }
        }
    } else {
        // In this branch the title is laid out within the space between the buttons, not across
        // the whole toolbar.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing button drops its wrapper too, so no ButtonSpacing is reserved for it.
            startButton?.let {
                Box(
                    modifier = Modifier.padding(start = ButtonSpacing)
                ) {
                    ToolbarButtonContent(
                        button = it,
                        toolbarTestTag = "toolbar_start_button"
                    )
                }
            }
            // weight(1f) makes the title box take all remaining width. That keeps the end button
            // pinned to the end even when the title is null or short.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ButtonSpacing)
            ) {
                title?.let {
                    ToolbarTitleContent(it)
                }
            }
            // The end button's padding sits on its outer side, which mirrors the start button's.
            endButton?.let { button ->
                Box(
                    modifier = Modifier.padding(end = ButtonSpacing)
                ) {
                    ToolbarButtonContent(
                        button = button,
                        toolbarTestTag = "toolbar_end_button"
                    )
                }
            }
        }
    }
}
