/*
 * Builds tooltip popups that sit next to an anchor and hold free composable content, a single
 * caption, or a list of selectable menu rows. Every variant ends in TooltipImpl, which draws the
 * body and tip inside the anchor edge's TooltipContainer. UULATooltip and
 * UULATooltipItems fill in defaults and go through TooltipPopupAnchored, which positions the
 * window with TooltipPopupPositionProvider and fixes its size bounds. UULATooltipPopup takes a
 * position provider from the caller and runs its own small state machine, so the enter and exit
 * transitions can play before the popup window is removed.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.prinelix.android.R
import com.prinelix.android.arch.utils.viewEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.Divider
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.dialogs.popup.domain.dto.ComposeViewParams
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import kotlinx.coroutines.delay

/**
 * The popup window exists only while the internal state is not 3. The visible flag moves the
 * state, but only the end of the exit animation finally removes the window. The minWidth default
 * matches the fixed minimum in TooltipPopupAnchored, while maxHeight has no default here.
 */
@Suppress("LongParameterList")
@Composable
fun UULATooltipPopup(
    anchorEdge: AnchorEdge,
    popupPositionProvider: PopupPositionProvider,
    enter: EnterTransition,
    exit: ExitTransition,
    visible: Boolean = true,
    modifier: Modifier = Modifier,
    style: TooltipStyle,
    edgePosition: EdgePosition,
    properties: PopupProperties,
    minWidth: Dp = 52.dp,
    maxHeight: Dp,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // 0: laid out invisibly before showing, 1: shown, 2: hiding, 3: hidden
    var tooltipState by remember { mutableStateOf(3) }

    // The effect is keyed on visible, so a change cancels a running effect, even one suspended in
    // the delay below. Example: visible turns true in state 3, so the state becomes 0; visible
    // then turns false within 10 ms, the delay is cancelled, and the new run sees 0 and jumps
    // straight to 3 with no animation.
    LaunchedEffect(visible) {
        if (!visible) {
            when (tooltipState) {
                0 -> tooltipState = 3
                // Going from shown to hiding lets AnimatedVisibility play the exit transition
                // instead of removing the popup at once.
                1 -> tooltipState = 2
            }
        } else {
            when (tooltipState) {
                // Hiding back to shown reverses the exit in place. States 0 and 1 have no case
                // here and stay as they are while visible stays true.
                2 -> tooltipState = 1
                3 -> {
                    // Lay the tooltip out invisibly for a moment before animating it in
                    tooltipState = 0
                    delay(10)
                    tooltipState = 1
                }
            }
        }
    }

    if (tooltipState != 3) {
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismiss,
            properties = properties
        ) {
            // Alpha 0 hides this copy but keeps it in layout. It leaves composition as soon as the
            // state moves off 0.
            if (tooltipState == 0) {
                TooltipImpl(
                    anchorEdge = anchorEdge,
                    style = style,
                    edgePosition = edgePosition,
                    arrowEdge = anchorEdge,
                    modifier = modifier.alpha(0f),
                    content = content
                )
            }
            AnimatedVisibility(
                visible = tooltipState == 1,
                enter = enter,
                exit = exit
            ) {
                // The remembered observer lives exactly as long as the animated content stays in
                // composition. When the exit transition ends and AnimatedVisibility drops the
                // content, onForgotten sets state 3 and the enclosing Popup is removed.
                // onAbandoned handles a composition that is discarded before it is applied.
                remember {
                    object : RememberObserver {
                        override fun onRemembered() {}

                        override fun onForgotten() {
                            tooltipState = 3
                        }

                        override fun onAbandoned() {
                            tooltipState = 3
                        }
                    }
                }
                // The min width and max height apply only to the animated copy, not to the
                // invisible copy shown in state 0.
                val runtimeModifier = modifier
                    .widthIn(min = minWidth)
                    .heightIn(max = maxHeight)
                TooltipImpl(
                    anchorEdge = anchorEdge,
                    style = style,
                    edgePosition = edgePosition,
                    arrowEdge = anchorEdge,
                    modifier = runtimeModifier,
                    content = content
                )
            }
        }
    }
}

/**
 * A single-text tooltip that is always anchored at the bottom edge. The remembered defaults keep
 * the same EdgePosition and PopupProperties instances across recompositions.
 */
@Suppress("LongParameterList")
@Composable
fun UULATooltip(
    modifier: Modifier = Modifier,
    style: TooltipStyle = defaultTooltipStyle(),
    edgePosition: EdgePosition = remember { EdgePosition() },
    secondPosition: EdgePosition = remember { EdgePosition() },
    dividerWidth: Float = 4f,
    onDismiss: () -> Unit,
    properties: PopupProperties = remember { PopupProperties() },
    text: String
) {
    TooltipPopupAnchored(
        anchorEdge = AnchorEdge.Bottom,
        modifier = modifier,
        style = style,
        edgePosition = edgePosition,
        secondPosition = secondPosition,
        dividerWidth = dividerWidth,
        onDismiss = onDismiss,
        properties = properties
    ) {
        FontText(
            text = text,
            fontStyle = FontStyle.CAPTION_SMALL
        )
    }
}

@Composable
fun TooltipPopupAnchored(
    anchorEdge: AnchorEdge,
    modifier: Modifier,
    style: TooltipStyle,
    edgePosition: EdgePosition,
    secondPosition: EdgePosition,
    dividerWidth: Float,
    onDismiss: () -> Unit,
    properties: PopupProperties,
    content: @Composable () -> Unit
) {
    // The provider is built anew on every composition, so the current density and arguments are
    // used on the next positioning pass.
    val provider = TooltipPopupPositionProvider(
        density = LocalDensity.current,
        anchorEdge = anchorEdge,
        style = style,
        edgePosition = edgePosition,
        secondPosition = secondPosition,
        dividerWidth = dividerWidth
    )
    // This popup has no visibility state: it shows for as long as the caller keeps it in
    // composition, and the popup's dismiss requests go to onDismiss.
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        viewEffect(false)
        // The fixed bounds are appended after the caller's modifier: at least 52 dp wide and at
        // most 232 dp tall.
        val runtimeModifier = modifier
            .widthIn(min = 52.dp)
            .heightIn(max = 232.dp)
        TooltipImpl(
            anchorEdge = anchorEdge,
            style = style,
            edgePosition = edgePosition,
            arrowEdge = anchorEdge,
            modifier = runtimeModifier,
            content = content
        )
    }
}

/**
 * The menu variant lets the caller choose the anchor edge, and always draws its rows without
 * dividers.
 */
@Suppress("LongParameterList")
@Composable
fun UULATooltipItems(
    anchorEdge: AnchorEdge,
    modifier: Modifier = Modifier,
    style: TooltipStyle = defaultTooltipStyle(),
    edgePosition: EdgePosition = remember { EdgePosition() },
    secondPosition: EdgePosition = remember { EdgePosition() },
    dividerWidth: Float = 4f,
    onDismiss: () -> Unit,
    properties: PopupProperties = remember { PopupProperties() },
    items: SnapshotStateList<UULAPopUpMenuItem>
) {
    TooltipPopupAnchored(
        anchorEdge = anchorEdge,
        modifier = modifier,
        style = style,
        edgePosition = edgePosition,
        secondPosition = secondPosition,
        dividerWidth = dividerWidth,
        onDismiss = onDismiss,
        properties = properties
    ) {
        popupMenuItems(
            items = items,
            showDividers = false,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun popupMenuItems(
    items: SnapshotStateList<UULAPopUpMenuItem>,
    showDividers: Boolean,
    onDismiss: () -> Unit
) {
    Column {
        // Reading size and elements from the SnapshotStateList during composition makes the menu
        // recompose when the list changes.
        val size = items.size
        for (index in 0 until size) {
            val item = items[index]
            // Tapping a row runs the item's action, then closes the menu when the item's own
            // onDismiss says so (a delete row asks for a second, confirming tap first). The lambda
            // is remembered per item, index and onDismiss, so it is rebuilt only when one changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple(
                        onClick = remember(item, index, onDismiss) {
                            {
                                item.onClickAction(item, ComposeViewParams())
                                if (item.onDismiss(item)) onDismiss()
                            }
                        }
                    )
            ) {
                // Selected rows get the darken_02 background and other rows darken_04, each inside
                // 16 dp side and 8 dp vertical padding.
                DrawableWrapper(
                    modifier = Modifier
                        .background(
                            color = colorResource(
                                if (item.isSelected) R.color.utility_opacity_darken_02
                                else R.color.utility_opacity_darken_04
                            ),
                            shape = RectangleShape
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    startIcon = item.startIconDrawableRes,
                    endIcon = item.endIconDrawableRes,
                    spacing = 8f
                ) {
                    // The text falls back in order: itemText if it is not null, else the string
                    // resource when itemTextRes is not 0, else an empty string. For example,
                    // itemText null with itemTextRes 0 gives a row with no text.
                    FontText(
                        text = item.itemText ?: if (item.itemTextRes != 0) {
                            stringResource(item.itemTextRes)
                        } else {
                            ""
                        },
                        fontStyle = FontStyle.BODY_REGULAR,
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                // Selection is exposed through semantics for accessibility and
                                // tests. The test tag falls back to menu_item when the item has
                                // none.
                                selected = item.isSelected
                            }.testTag(item.testTag ?: "menu_item")
                    )
                }
            }
            // Dividers go only between rows. With three items they follow indexes 0 and 1 and
            // never the last row.
            if (showDividers && index < items.size - 1) {
                Divider(color = Colors.UtilityOpacityDarken04.value)
            }
        }
    }
}

@Composable
fun TooltipImpl(
    anchorEdge: AnchorEdge,
    style: TooltipStyle,
    edgePosition: EdgePosition,
    arrowEdge: AnchorEdge,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The anchor edge's container puts the tip between the body and the anchor: the body is the
    // content on the style's colour with rounded corners and the style's padding, and the tip is
    // the arrow edge's triangle in the same colour, bodyWidth across the edge and bodyHeight out
    // from it. Every caller here passes anchorEdge as arrowEdge too.
    anchorEdge.TooltipContainer(
        modifier = modifier
            .withTestTags()
            .testTag("tooltip_top_container"),
        tipThickness = style.bodyHeight,
        tipPosition = edgePosition,
        content = {
            Box(
                modifier = anchorEdge.sizeModifier(style)
                    .background(color = style.color, shape = RoundedCornerShape(style.cornerRadius))
                    .padding(style.padding)
            ) {
                content()
            }
        },
        arrow = {
            val tipModifier = if (arrowEdge is AnchorEdge.HorizontalAnchorEdge) {
                Modifier.size(width = style.bodyWidth, height = style.bodyHeight)
            } else {
                Modifier.size(width = style.bodyHeight, height = style.bodyWidth)
            }
            Canvas(modifier = tipModifier) {
                val tip = Path().apply { with(arrowEdge) { drawTip(size, layoutDirection) } }
                drawPath(path = tip, color = style.color)
            }
        }
    )
}

/**
 * The style the tooltips here start from: an elevated surface with 8 dp corners, a 16 by 10 dp
 * tip, and the given padding around the content.
 */
@Composable
fun defaultTooltipStyle(padding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)): TooltipStyle =
    TooltipStyle(
        color = Colors.BackgroundElevation2.value,
        cornerRadius = Radius.RADIUS_X2.value,
        bodyWidth = 16.dp,
        bodyHeight = 10.dp,
        padding = padding,
    )
