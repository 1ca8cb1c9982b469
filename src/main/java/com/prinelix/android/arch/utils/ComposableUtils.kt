/*
 * Gathers small Compose helpers for window size and posture, keep-screen-on, keyboard visibility,
 * layout overrides and effect wrappers. Each layout wrapper provides one CompositionLocal value to
 * its content, and directionalLayout chooses between the two direction wrappers. The effect keys
 * decide when the effect wrappers start, restart or clean up.
 */
package com.prinelix.android.arch.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.LayoutDirection
import androidx.window.core.layout.WindowSizeClass
import com.prinelix.android.arch.domain.dto.UULAWindowSizeClass
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import kotlinx.coroutines.CoroutineScope

@Composable
fun getWindowAdaptiveInfo(): WindowAdaptiveInfo {
    // Landscape is checked before portrait, so a device matching both gets the expanded class, and
    // everything else falls back to compact.
    val windowWidth = when {
        isTabletLandscape() -> UULAWindowSizeClass.expandedSize.value
        isTabletPortrait() -> UULAWindowSizeClass.mediumSize.value
        else -> UULAWindowSizeClass.compactSize.value
    }
    return WindowAdaptiveInfo(
        windowSizeClass = WindowSizeClass(minWidthDp = windowWidth.toInt(), minHeightDp = 0),
        windowPosture = currentWindowAdaptiveInfo().windowPosture
    )
}

@Composable
fun viewEffect(enabled: Boolean) {
    val view = LocalView.current
    // The effect restarts whenever enabled changes, so the view's flag always follows the
    // latest enabled value, and the flag is cleared on leaving composition.
    DisposableEffect(view, enabled) {
        view.keepScreenOn = enabled
        onDispose { view.keepScreenOn = false }
    }
}

@Composable
fun isInspectionMode(): Boolean = LocalInspectionMode.current

@Composable
fun isRtl(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl

@Composable
fun rememberImeVisible(): State<Boolean> {
    val insets = WindowInsets.ime
    val density = LocalDensity.current
    // The keyboard counts as visible while its bottom inset is above zero pixels, and
    // rememberUpdatedState keeps returning the same State holding the newest value.
    return rememberUpdatedState(insets.getBottom(density) > 0)
}

@Composable
fun ltrLayout(content: @Composable () -> Unit) = CompositionLocalProvider(
    LocalLayoutDirection provides LayoutDirection.Ltr
) { content() }

@Composable
fun onDispose(action: () -> Unit) = DisposableEffect(Unit) {
    onDispose { action() }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun overscrollDisabledLayout(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) { content() }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rippleDisabledLayout(content: @Composable () -> Unit) = CompositionLocalProvider(
    LocalRippleConfiguration provides null
) { content() }

@Composable
fun rtlLayout(content: @Composable () -> Unit) = CompositionLocalProvider(
    LocalLayoutDirection provides LayoutDirection.Rtl
) { content() }

@Composable
fun directionalLayout(content: @Composable () -> Unit) {
    // Wraps content in whichever direction isLtr reports.
    if (isLtr()) ltrLayout(content)
    else rtlLayout(content)
}

suspend fun LazyListState.scrollToItemIfNeeded(index: Int) {
    // Items up to three past the first visible one are treated as already on screen
    val firstVisible = firstVisibleItemIndex
    // With firstVisibleItemIndex 10, indices 10 to 13 cause no scroll, while 9 or 14 jump straight
    // to that index.
    val lastVisible = firstVisibleItemIndex + 3
    if (index > lastVisible || firstVisible > index) scrollToItem(index)
}

@Composable
inline fun launchIf(condition: Boolean, crossinline block: suspend CoroutineScope.() -> Unit) {
    // The effect restarts whenever condition flips, and a false value cancels any running block
    // and starts nothing.
    LaunchedEffect(condition) {
        if (condition) block()
    }
}

@Composable
inline fun launchOnce(crossinline block: suspend CoroutineScope.() -> Unit) {
    // Starts block once on entering composition and cancels it on leaving.
    LaunchedEffect(Unit) { block() }
}

/** Draw their content in place, as one group of the calling composable. */
@Composable
fun ContentWrapper(content: @Composable () -> Unit) = content()

@Composable
fun InputContentWrapper(content: @Composable () -> Unit) = content()
