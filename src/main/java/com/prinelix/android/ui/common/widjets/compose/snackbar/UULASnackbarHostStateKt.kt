/*
 * Shows the current snackbar from a UULASnackbarHostState in a popup and removes it after a
 * timeout or a swipe. UULASnackbarHost reads the host's current data on every recomposition. It
 * keeps the last non-null data so there is still content to draw while hiding. Two effects keyed
 * on that data drive a visible flag and the timed dismissal. SnackbarPopup places the content in a
 * Popup that outside clicks do not close.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.DragAnchors
import com.prinelix.android.ui.common.widjets.compose.UULASwipeBox
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.rememberAnchoredDraggableState
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.withTestTags

import kotlinx.coroutines.delay

@Composable
fun UULASnackbarHost(
	hostState: UULASnackbarHostState,
	snackbar: @Composable (SnackbarData) -> Unit = { snackbarContent(it) },
) {
	val latestData = hostState.currentSnackbarData.value
	val manager = LocalAccessibilityManager.current
	// Only non-null data is ever written here, so after dismissal the previous snackbar stays
	// drawable while it animates out.
	val currentData = remember {
		mutableStateOf(latestData)
	}
	val isOnTop = remember {
		mutableStateOf(latestData?.visuals?.isOnTop ?: false)
	}
	if (latestData != null) {
		currentData.value = latestData
		isOnTop.value = latestData.visuals.isOnTop
	}

	val alignment = remember(isOnTop.value) {
		if (isOnTop.value) {
			Alignment.TopCenter
		} else {
			Alignment.BottomCenter
		}
	}

	val context = currentContext()

	// Keeps the popup composed. It is cleared 300 ms after the data becomes null, the same length
	// as the exit tween, so the popup outlives the animation.
	val visible = remember {
		mutableStateOf(latestData != null)
	}

	val dragState = rememberAnchoredDraggableState()

	val shouldDismiss = dragState.currentValue.isHidden
	if (shouldDismiss) {
		// Swiped away: hide, dismiss and bring the swipe box back to its shown position
		LaunchedEffect(true) {
			visible.value = false
			latestData?.dismiss()
			dragState.snapTo(DragAnchors.Shown)
		}
	}

	LaunchedEffect(latestData) {
		if (latestData != null) {
			visible.value = true
		} else {
			delay(300)
			visible.value = false
		}
	}

	LaunchedEffect(latestData) {
		if (latestData == null) return@LaunchedEffect
		visible.value = true

		if (latestData.visuals.type.hasVibration) {
			context.performHaptic(OneShotHaptic.Light)
		}

		// Falls back to 4000 ms when there is no accessibility manager.
		val a11yDurationMs = manager?.calculateRecommendedTimeoutMillis(4000L, containsIcons = true, containsText = true) ?: 4000L

		delay(a11yDurationMs)
		// If latestData changes before the delay ends, this effect is cancelled, so a replaced
		// snackbar is not dismissed from here.
		latestData.dismiss()
	}

	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		if (visible.value) {
			SnackbarPopup(isOnTop.value) {
				// Returns the negated height for top snackbars, so a height of 120 gives -120 on
				// top and 120 at the bottom.
				val enterOffset = remember {
					{ fullHeight: Int -> if (isOnTop.value) -fullHeight else fullHeight }
				}
				val enter = slideInVertically(tween(300), enterOffset)
				val exitOffset = remember {
					{ fullHeight: Int -> if (isOnTop.value) -fullHeight else fullHeight }
				}
				val exit = slideOutVertically(tween(300), exitOffset)

				AnimatedVisibilityPreRendered(
					visible = latestData != null,
					modifier = Modifier.align(alignment),
					enter = enter,
					exit = exit,
				) {
					val modifier = it
						.fillMaxWidth(1f)
						.thenIf(!isOnTop.value) {
							paddingWithWindowInsets()
						}
						.withTestTags()
					Box(modifier = modifier, contentAlignment = alignment) {
						currentData.value?.let { sbd ->
							UULASwipeBox(
								modifier = Modifier.fillMaxWidth(1f),
								enabled = true,
								state = dragState,
								alignment = alignment
							) {
								snackbar(sbd)
							}
						}
					}
				}
			}
		}
	}
}

/**
 * Wraps content in a Popup whose alignment follows isOnTop, matching the host's alignment choice,
 * with outside-click dismissal turned off.
 */
@Composable
fun SnackbarPopup(isOnTop: Boolean, content: @Composable () -> Unit) {
	Popup(
		alignment = if (isOnTop) {
			Alignment.TopCenter
		} else {
			Alignment.BottomCenter
		},
		properties = PopupProperties(dismissOnClickOutside = false),
		content = content,
	)
}
