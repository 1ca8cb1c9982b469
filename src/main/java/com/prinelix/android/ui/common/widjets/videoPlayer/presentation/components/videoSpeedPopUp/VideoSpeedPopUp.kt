/*
 * Shows a menu of UULAPopUpMenuItem entries in a Popup that scales and fades in from the corner it
 * is anchored to. VideoSpeedPopUp picks a top or bottom anchor from the device form factor and
 * wraps PopupContent in PopupAnimatedVisibility. Its onDismiss serves both as the popup's dismiss
 * request and as the callback run after any item click. The shared transition state is remembered
 * across recompositions and is only ever driven toward shown here.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.prinelix.android.arch.utils.directionalLayout
import com.prinelix.android.arch.utils.viewEffect
import com.prinelix.android.ui.common.widjets.DropdownItem
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.dialogs.popup.domain.dto.ComposeViewParams
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun VideoSpeedPopUp(
    items: ImmutableList<UULAPopUpMenuItem>,
    isHorizontal: Boolean,
    offset: IntOffset,
    onDismiss: () -> Unit
) {
    // The state starts at false and the target is set to true, so the transition plays its enter
    // animation once when the popup first composes. Later recompositions set the same target and
    // change nothing.
    val popupMenuShown = remember { MutableTransitionState(false) }
    popupMenuShown.targetState = true

    // Portrait phones count as expanded and anchor at the top end; landscape or tablet screens
    // anchor at the bottom end.
    val isExpandedPopUp = !isLandscape() && !isTablet()

    val alignment = if (isExpandedPopUp) {
        Alignment.TopEnd
    } else {
        Alignment.BottomEnd
    }

    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = onDismiss
    ) {
        viewEffect(isHorizontal)

        // The pivot sits on the anchored corner: x 1 is the right edge, and y is 0 (top) when
        // expanded or 1 (bottom) otherwise. This makes the menu appear to grow out of that corner.
        val transformOrigin = TransformOrigin(
            pivotFractionX = 1f,
            pivotFractionY = if (isExpandedPopUp) 0f else 1f
        )

        PopupAnimatedVisibility(
            state = popupMenuShown,
            transformOrigin = transformOrigin
        ) {
            PopupContent(
                items = items,
                onItemClick = onDismiss
            )
        }
    }
}

@Composable
internal fun PopupAnimatedVisibility(
    state: MutableTransitionState<Boolean>,
    transformOrigin: TransformOrigin,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val transition = updateTransition(state, label = "Popup")

    // On showing, scale springs from 0.95 to 1 with damping 0.4, which is underdamped and briefly
    // overshoots 1 before settling. Hiding uses a 200 ms tween instead.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                spring(dampingRatio = 0.4f, stiffness = 400f)
            } else {
                tween(durationMillis = 200)
            }
        }
    ) { shown -> if (shown) 1f else 0.95f }

    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 120)
            } else {
                tween(durationMillis = 120)
            }
        }
    ) { shown -> if (shown) 1f else 0f }

    Surface(
        modifier = modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            // The this qualifier is required because the local alpha delegate shadows the layer's
            // alpha property.
            this.alpha = alpha
            this.transformOrigin = transformOrigin
        },
        shape = Radius.RADIUS_X2.roundedCornerShape(),
        color = Colors.BackgroundElevation3.value,
        content = content
    )
}

@Composable
internal fun PopupContent(
    items: ImmutableList<UULAPopUpMenuItem>,
    modifier: Modifier = Modifier,
    onItemClick: (() -> Unit)? = null
) {
    directionalLayout {
        Column(modifier = modifier.width(200.dp)) {
            // Each click first runs that item's own handler,
            // then runs onItemClick, which VideoSpeedPopUp wires to dismissal.
            for (index in items.indices) {
                val item = items[index]
                // Falls back to the string resource when no literal title is set
                val title = item.itemText ?: stringResource(item.itemTextRes)
                DropdownItem(title, item.isSelected) {
                    item.onClickAction(item, ComposeViewParams())
                    onItemClick?.invoke()
                }
            }
        }
    }
}
