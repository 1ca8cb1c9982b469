/*
 * Extension modifiers for Compose UI, grouped around a few concerns. They remove ripple feedback
 * from click and select handling, and run a pointer loop that tells single taps, double taps and
 * long presses apart. They also report raw pressed state and handle D-pad keys on TV builds. The
 * rest draw a focus border outside the content bounds, constrain width on tablets, and toggle a
 * shimmer. The shared helper thenIf returns the receiver unchanged when its condition is false,
 * and the TV and shimmer modifiers are built on it.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.systemBarsIgnoringVisibility
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.valentinilk.shimmer.shimmer

/**
 * The default interactionSource is a new instance on every call, so a caller must pass its own to
 * observe press or hover interactions.
 */
fun Modifier.clickableWithoutRipple(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    onClick: () -> Unit
): Modifier {
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * pointerInput is keyed on longPressEnabled, so the gesture coroutine restarts whenever that flag
 * changes.
 */
@Composable
fun Modifier.detectAdvancedGestures(
    onSingleTap : (Offset) -> Unit,
    onDoubleTap : (Offset) -> Unit = {},
    onLongPress : () -> Unit,
    onLongPressRelease : () -> Unit,
    longPressEnabled : Boolean
) = pointerInput(longPressEnabled) {
    // Each pass opens a fresh awaitPointerEventScope and handles exactly one gesture, then loops
    // to wait for the next first down.
    while (true) {
        awaitPointerEventScope {
            val firstEvent = awaitFirstDown()
            val firstDownAt = firstEvent.position
            // Consuming the first down marks it as handled for other pointer handlers in the same
            // pass.
            firstEvent.consume()
            // This is the platform double-tap window, used below as the wait for a second press.
            val timeout = ViewConfiguration.getDoubleTapTimeout().toLong()
            // null when the pointer is still held after 500ms (long press)
            val longPressResult = if (longPressEnabled) withTimeoutOrNull(500) {
                // The loop only exits by returning true or false, so a null result can only come
                // from the 500 ms timeout cancelling it.
                while (true) {
                    val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Main)
                    // moving past touch slop or scrolling cancels the gesture; moves are never consumed
                    if (pointerEvent.type == PointerEventType.Move || pointerEvent.type == PointerEventType.Scroll) {
                        if (pointerEvent.type == PointerEventType.Scroll || pointerEvent.changes.any { (it.position - firstDownAt).getDistance() > viewConfiguration.touchSlop }) {
                            return@withTimeoutOrNull true
                        }
                        continue
                    }
                    pointerEvent.changes.forEach {
                        it.consume()
                    }
                    // A null last event should never happen
                    if (pointerEvent.changes.isEmpty()) {
                        return@withTimeoutOrNull false
                    // Pointer is up
                    } else if (pointerEvent.changes.all { it.changedToUpIgnoreConsumed() }) {
                        return@withTimeoutOrNull false
                    }
                }
            } else false
            // A false result means the pointer lifted within 500 ms, and the gesture is treated as
            // a tap; true means it dragged or scrolled, and no callback fires. For example, a
            // release after 120 ms gives false; if no second press arrives within the timeout,
            // onSingleTap gets the first down position.
            if (longPressResult == false) {
                val secondDown = withTimeoutOrNull(timeout) {
                    awaitFirstDown()
                }
                if (secondDown == null) {
                    onSingleTap.invoke(firstDownAt)
                } else {
                    secondDown.consume()
                    val secondDownAt = secondDown.position
                    // waitForUpOrCancellation returns null when the second press is cancelled
                    // rather than lifted, and then neither tap callback fires.
                    val secondUp = waitForUpOrCancellation(PointerEventPass.Main)
                    if (secondUp != null) {
                        secondUp.consume()
                        // A double tap reports the second press position, not the first.
                        onDoubleTap.invoke(secondDownAt)
                    }
                }
            } else if (longPressResult == null) {
                // The callback fires at the 500 ms mark while the pointer is still held, not on
                // release.
                onLongPress.invoke()
                // wait until every pointer of the long press is released
                while (true) {
                    val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
                    pointerEvent.changes.forEach {
                        it.consume()
                    }
                    // Every change is consumed, so the release of a long press never reaches other
                    // handlers as a tap.
                    if (pointerEvent.changes.all { it.changedToUpIgnoreConsumed() }) {
                        break
                    }
                }
                // For every long press this runs exactly once, after onLongPress.
                onLongPressRelease.invoke()
            }
        }
    }
}

/**
 * Keyed on Unit, so the loop never restarts. The Initial pass sees events before children can
 * consume them. The callback runs on every event, so moves while held report true repeatedly, and
 * callers that need only changes must dedupe.
 */
fun Modifier.detectPressedState(onPressedStateChanged: (Boolean) -> Unit) = this.pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
            val isPressed = pointerEvent.changes.any { it.pressed }
            onPressedStateChanged(isPressed)
        }
    }
}

/**
 * The first color starts at 70% alpha at the center and fades to color2 at a radius of 230 dp.
 * Brush.radialGradient maps an infinite x to the drawn width, so in LTR the center sits on the
 * right edge, and in RTL it sits 8 dp left of the left edge, 66 dp above the top. Both remembers
 * have no keys, so a later RTL change is not picked up at this call site.
 */
@Composable
fun Modifier.endEdgeRadialGradient(color1: Color, color2: Color, radius: Radius? = null) = this.background(
    Brush.radialGradient(
        listOf(
            color1.copy(alpha = 0.7f),
            color2
        ),
        center = remember {
            Offset(
                x = if (FontStyle.isRtl()) (-8).dpToPxApp().toFloat() else Offset.Infinite.x,
                y = (-66).dpToPxApp().toFloat()
            )
        },
        radius = remember { 230.dpToPxApp().toFloat() }
    ),
    shape = radius?.let { RoundedCornerShape(it.value) } ?: RectangleShape
)

/**
 * The union takes the larger inset per side, so an open keyboard replaces the navigation bar inset
 * at the bottom. systemBarsIgnoringVisibility keeps the bar padding even while the bars are
 * hidden.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Modifier.paddingWithWindowInsets() =
    windowInsetsPadding(WindowInsets.ime.union(WindowInsets.systemBarsIgnoringVisibility))

/**
 * On non-TV builds the receiver is returned untouched. On TV, a center or Enter KeyUp triggers
 * onClick and is consumed. KeyDown, other keys, and any key when enabled is false return false and
 * keep propagating.
 */
@Composable
fun Modifier.onDPadCenterClicked(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    return thenIf(isTvBuild())  {
        onPreviewKeyEvent {
            if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.Enter) && enabled) {
                onClick()
                true
            } else false
        }
    }
}

/**
 * On TV builds the KeyUp of the five handled keys is reported as consumed even when its callback
 * is the default no-op. KeyDown events and any other keys return false and continue.
 */
@Composable
fun Modifier.onDPadEvent(
    onCenterClick: () -> Unit = {},
    onLeft: () -> Unit = {},
    onRight: () -> Unit = {},
    onUp: () -> Unit = {},
    onDown: () -> Unit = {},
): Modifier {
    return thenIf(isTvBuild()) {
        onPreviewKeyEvent {
            if (it.type == KeyEventType.KeyUp) {
                when (it.key) {
                    Key.DirectionCenter, Key.Enter -> {
                        onCenterClick()
                        true
                    }
                    Key.DirectionLeft -> {
                        onLeft()
                        true
                    }
                    Key.DirectionRight -> {
                        onRight()
                        true
                    }
                    Key.DirectionUp -> {
                        onUp()
                        true
                    }
                    Key.DirectionDown -> {
                        onDown()
                        true
                    }
                    else -> false
                }
            } else false
        }
    }
}

// This modifier function draws an outer border around a component in the focused border color
fun Modifier.outerBorder(
    strokeWidth: Float,
    backgroundCornerRadius: Radius,
    enabled: Boolean = true,
): Modifier {
    // Border color used for focused elements
    val borderColor = Colors.BorderBasicFocused.value
       // drawContent runs first, so the border is painted over the content rather than under it.
       return drawWithContent {
           drawContent()

           // Draw the border only if enabled
           if (enabled) {
               // A stroke is centered on its path, so moving the rect out by half the stroke and
               // growing it by a full stroke puts the stroke's inner edge on the content bounds.
               // With strokeWidth 4 on a 100x40 box, the rect starts at (-2,-2) and is 104x44, so
               // the stroke covers -4..0 and 100..104. The corner radius grows by the same half
               // stroke to stay concentric with the background corners.
               val halfStroke = strokeWidth / 2
               drawRoundRect(
                   color = borderColor,
                   topLeft = Offset(-halfStroke, -halfStroke),
                   size = Size(size.width + strokeWidth, size.height + strokeWidth),
                   cornerRadius = CornerRadius(backgroundCornerRadius.value.toPx() + halfStroke),
                   style = Stroke(width = strokeWidth)
               )
           }
        }

}

/**
 * Applies a required content width for tablets or the unchanged modifier for phones,
 * typically used to constrain layout width within a container.
 *
 * Use this modifier to constrain UI elements (like a list container,
 * form, or card) to [width] on tablets.
 *
 * @param width The required layout width on tablets (defaults to [TabletUtils.TABLET_MAX_CONTENT_WIDTH]).
 */
@Composable
fun Modifier.requiredTabletContentMaxWidth(
    width: Dp = TabletUtils.TABLET_MAX_CONTENT_WIDTH,
): Modifier {
    // Here the fallback is fixed to identity, so non-tablets get the receiver unchanged.
    // requiredWidth forces the width even past the parent's constraints, unlike the widthIn used
    // by tabletContentMaxWidth.
    val fallback: Modifier.() -> Modifier = { this }
    val requiredMaxWidthModifier = if (isTablet()) {
        requiredWidth(width)
    } else {
        this.fallback()
    }
    return requiredMaxWidthModifier
}

/**
 * Root modifier of a full screen: fills the available space and paints the screen background
 * colour behind it, so the modifiers chained after it (padding, scroll) sit on that background.
 */
fun Modifier.screenContainer(): Modifier = fillMaxSize().background(Colors.BackgroundElevation1.value)

/**
 * Makes the item selectable with no ripple (tap will have no visual feedback).
 *
 * @param selected Boolean indicating whether the item is currently selected.
 * @param enabled Whether the selectable region is enabled.
 * @param role [role] to be used for accessibility.
 * @param interactionSource MutableInteractionSource to handle interactions (optional).
 * @param onClick Callback to be invoked when this item is clicked.
 */
fun Modifier.selectableNoRipple(
    selected: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    onClick: () -> Unit,
) =
    selectable(selected,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = role,
        onClick = onClick)

/**
 * Inside an inspection-mode preview the receiver is returned without shimmer.
 */
@Composable
fun Modifier.shimmerIfNotPreview() = thenIf(!isInspectionMode()) { shimmer() }

/**
 * When isLoading is false the modifier chain is left exactly as passed.
 */
@Composable
fun Modifier.shimmerWhenLoading(isLoading: Boolean) = thenIf(isLoading) { shimmer() }

/**
 * Applies a fixed content width for tablets or a fallback modifier for phones,
 * typically used to constrain layout width within a container.
 *
 * Use this modifier to give UI elements (like a list container,
 * form, or card) a fixed width of [width] on tablets.
 *
 * @param width The layout width on tablets (defaults to [TabletUtils.TABLET_MAX_CONTENT_WIDTH]).
 */
@Composable
fun Modifier.tabletContentFixedWidth(
    fallback: (Modifier.() -> Modifier) = { this },
    width: Dp = TabletUtils.TABLET_MAX_CONTENT_WIDTH,
): Modifier {
    // width still respects incoming constraints, so a narrower parent can shrink it. Unlike
    // tabletContentMaxWidth, fallback is the first parameter here, so positional arguments do not
    // line up between the two.
    val fixedWidthModifier = if (isTablet()) {
        this.width(width)
    } else {
        this.fallback()
    }
    return fixedWidthModifier
}

/**
 * Applies a content maximum width for tablets or a fallback modifier for phones,
 * typically used to constrain layout width within a container.
 *
 * Use this modifier to constrain UI elements (like a list container,
 * form, or card) to a maximum of [width] on tablets.
 *
 * @param width The maximum layout width (defaults to [TabletUtils.TABLET_MAX_CONTENT_WIDTH]).
 */
@Composable
fun Modifier.tabletContentMaxWidth(
    width: Dp = TabletUtils.TABLET_MAX_CONTENT_WIDTH,
    fallback: (Modifier.() -> Modifier) = { this },
): Modifier {
    // Only a maximum is set, so content narrower than width keeps its own size on tablets. On
    // phones the caller's fallback is applied to the receiver.
    val maxWidthModifier = if (isTablet()) {
        widthIn(max = width)
    } else {
        this.fallback()
    }
    return maxWidthModifier
}

/**
 * modify is applied to the receiver, so its result is chained after the existing modifiers.
 * Because modify is composable, it may call composables such as shimmer, and those calls only run
 * while condition is true.
 */
@Composable
fun Modifier.thenIf(condition: Boolean, modify: @Composable Modifier.() -> Modifier) : Modifier {
    return if (condition) {
        modify()
    } else {
        this
    }
}
