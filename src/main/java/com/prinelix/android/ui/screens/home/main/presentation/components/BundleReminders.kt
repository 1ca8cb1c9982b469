/*
 * Shows bundle reminder banners and reports each one as rendered through a callback.
 * BundleReminders chooses the layout: on tablets it uses a horizontal lazy row of fixed-width
 * large banners, and on phones it uses a column of full-width medium banners. Each banner is drawn
 * by BundleReminderBanner, which wraps the item's click and render callbacks. On phones it reports
 * the banner as soon as it is composed. On tablets it tracks the banner's window bounds and
 * reports only when the whole banner fits horizontally on screen.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.BannerLink
import com.prinelix.android.ui.common.widjets.compose.BannerLinkSize
import com.prinelix.android.ui.common.widjets.compose.CourseCardSize
import com.prinelix.android.ui.common.widjets.compose.GLOBAL_HORIZONTAL_OFFSET
import com.prinelix.android.ui.common.widjets.compose.GLOBAL_ITEMS_SPACING
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Tablet banners span three course-card columns of the home grid and the two gaps between them.
 */
private val unit = CourseCardSize.FIXED_TABLET.value.dp
private val gap = GLOBAL_ITEMS_SPACING

@Composable
fun BundleReminderBanner(
    item: BundleReminderItem,
    size: BannerLinkSize,
    modifier: Modifier,
    onClick: (BundleReminderItem) -> Unit,
    onBundleReminderRendered: (BundleReminderItem) -> Unit,
) {
    val label = stringResource(R.string.event_shared)
    // Keyed on the item and the callback, so the lambda stays the same across recompositions until
    // either of them changes.
    val onRendered = remember(item, onBundleReminderRendered) { { onBundleReminderRendered(item) } }

    // On tablets the banner counts as rendered only once it lies within the screen width.
    val bannerModifier = if (isTablet()) {
        val bounds = remember { mutableStateOf(Rect.Zero) }
        val isRendered = remember { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val screenWidthPx = remember { configuration.screenWidthDp.dpToPxApp() }
        // This is the same width in dp that BundleReminders gives tablet items, converted to
        // pixels, so the fit test uses the banner's real width.
        val bannerWidthPx = remember { floatDpToPxApp(unit * 3 + gap * 2) }
        // Recomputes only when the bounds state changes. Rect.Zero means the banner has not been
        // positioned yet. For example, with a 1200px screen and a 500px banner, left 600 gives
        // 1100 and counts as visible, but left 800 gives 1300 and does not.
        val isVisible by remember {
            derivedStateOf {
                val rect = bounds.value
                rect != Rect.Zero && rect.left >= 0f && rect.left + bannerWidthPx <= screenWidthPx
            }
        }

        if (isVisible) {
            // The effect restarts each time the banner scrolls back into view, but the isRendered
            // flag lets the callback fire only once for as long as this composition lasts.
            LaunchedEffect(true) {
                if (!isRendered.value) {
                    isRendered.value = true
                    onRendered()
                }
            }
        }
        // Remembered so the modifier gets the same callback on every recomposition, and each
        // layout pass only writes the new bounds into state.
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            { coordinates: LayoutCoordinates ->
                bounds.value = coordinates.boundsInWindow()
            }
        }
        modifier.onGloballyPositioned(onPositioned)
    } else {
        // Phone banners sit in a plain Column and are reported once they enter composition, with
        // no check of where they are.
        LaunchedEffect(Unit) { onRendered() }
        modifier
    }

    BannerLink(
        item.text.orEmpty(),
        label,
        size,
        remember(item, onClick) { { onClick(item) } },
        R.drawable.img_crystals_3,
        bannerModifier.testTag("bundle_reminder_container"),
    )
}

@Composable
fun BundleReminders(
    modifier: Modifier,
    items: ImmutableList<BundleReminderItem>,
    onClick: (BundleReminderItem) -> Unit,
    onBundleReminderRendered: (BundleReminderItem) -> Unit,
) {
    if (isTablet()) {
        // A fixed width for each lazy item, matching the bannerWidthPx used in the banner's
        // visibility check.
        val itemWidth = remember { unit * 3 + gap * 2 }
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = GLOBAL_HORIZONTAL_OFFSET),
            horizontalArrangement = Arrangement.spacedBy(GLOBAL_ITEMS_SPACING),
        ) {
            items(items) { item ->
                BundleReminderBanner(
                    size = BannerLinkSize.Large,
                    item = item,
                    modifier = Modifier.width(itemWidth),
                    onClick = onClick,
                    onBundleReminderRendered = onBundleReminderRendered
                )
            }
        }
    } else {
        Column(
            modifier = modifier.padding(horizontal = GLOBAL_HORIZONTAL_OFFSET),
            verticalArrangement = Arrangement.spacedBy(GLOBAL_ITEMS_SPACING)
        ) {
            // Unlike the lazy row, this composes every banner at once, so every phone banner
            // reports immediately.
            items.forEach { item ->
                BundleReminderBanner(
                    size = BannerLinkSize.Medium,
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                    onBundleReminderRendered = onBundleReminderRendered
                )
            }
        }
    }
}
