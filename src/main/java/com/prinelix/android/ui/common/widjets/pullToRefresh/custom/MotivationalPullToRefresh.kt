/*
 * Wraps screen content in a pull-to-refresh box that shows a panel with motivational text and an
 * arrow above the content while it is dragged down. MotivationalPullToRefreshBox owns the pull
 * state, passes it with the drag threshold to the pullToRefresh modifier, and offsets the caller's
 * content by the pull distance. MotivationalContent reads the same distanceFraction through a
 * lambda to slide the text down and the arrow up. The caller must apply the Modifier handed to
 * content for the content to move and get its rounded top.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.topRoundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.textHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletLandscapeTextTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletPortraitTextTopSpacing
import com.prinelix.android.ui.common.widjets.compose.phoneTextTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletArrowTopSpacing
import com.prinelix.android.ui.common.widjets.compose.phoneArrowTopSpacing

import kotlin.math.roundToInt

/**
 * Shared by the content clip, both rounded backgrounds and the panel height.
 */
private val defaultRadius = Radius.RADIUS_X9

@Composable
fun MotivationalPullToRefreshBox(
    onPulledToRefresh: () -> Unit,
    motivationalText: String,
    isRefreshing: Boolean,
    enabled: Boolean,
    contentAlignment: Alignment = Alignment.TopCenter,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(Modifier) -> Unit
) {
    // One state drives the gesture element, the content offset, the panel visibility and the text
    // and arrow motion; distanceFraction is 0 at rest, 1 at the threshold, and the code allows it
    // to exceed 1.
    val state = rememberPullToRefreshState()
    // Seeded once from motivationalText; after that it changes only as the LaunchedEffect below
    // allows.
    var currentText by remember { mutableStateOf(motivationalText) }

    // Threshold passed to the gesture element and the farthest the content follows the finger;
    // MotivationalContent uses the same 272/168 values as its base height.
    val maxDragDp: Dp = if (isTablet()) 272.dp else 168.dp

    // derivedStateOf turns the per-frame fraction into a boolean that changes only when the
    // threshold is crossed, so readers recompose on the crossing rather than on every frame.
    val isFullyPulled by remember { derivedStateOf { state.distanceFraction >= 1f } }

    // when isFullyPulled is true, we update text;
    // before that, text is fixed
    LaunchedEffect(isFullyPulled, motivationalText) {
        // Example: if motivationalText changes from A to B at fraction 0.6, currentText stays A;
        // when the fraction reaches 1 the effect reruns and shows B.
        if (!isFullyPulled) {
            // freeze current text before threshold
            if (currentText.isEmpty()) {
                // An empty current text is filled even below the threshold, so text that arrives
                // after an empty first value appears at once.
                currentText = motivationalText
            }
        } else {
            currentText = motivationalText
        }
    }

    val pullContainerModifier = modifier
        .pullToRefresh(
            isRefreshing = isRefreshing,
            state = state,
            enabled = enabled,
            threshold = maxDragDp,
            onRefresh = onPulledToRefresh
        )

    Box(
        modifier = pullContainerModifier,
        contentAlignment = contentAlignment
    ) {
        if (state.distanceFraction > 0f) {
            // The fraction is passed as a lambda remembered per state, so the panel reads it
            // inside its offset blocks during placement instead of recomposing on each drag frame.
            MotivationalContent(
                text = currentText,
                onClickRefreshAction = remember(state) {
                    { state.distanceFraction }
                }
            )
        }

        val contentMod = Modifier
            .fillMaxWidth()
            .offset {
                // Example on a phone: fraction 0.5 gives 0.5 × 168dp = 84dp in pixels; fraction
                // 1.3 is capped at 168dp.
                val offsetY: Int = when {
                    state.distanceFraction <= 1f -> {
                        // Follow the finger until max threshold
                        state.distanceFraction.times(maxDragDp.toPx()).roundToInt()
                    }

                    else -> {
                        // After reaching max distance, keep position fixed
                        maxDragDp.roundToPx()
                    }
                }
                IntOffset(
                    x = 0,
                    y = offsetY
                )

            }
            .thenIf(!isFullyPulled) {
                // clip the content until it is fully pulled
                clip(defaultRadius.topRoundedCornerShape())
            }
            .roundedTopBackground(Colors.BackgroundElevation1, defaultRadius)

        // The modifier is handed to the caller rather than applied here, so content that ignores
        // it is neither moved nor clipped.
        content(contentMod)
    }
}

@Composable
private fun MotivationalContent(
    text: String,
    modifier: Modifier = Modifier,
    onClickRefreshAction: () -> Float
) {
    val font = FontStyle.SUBHEADING_REGULAR

    // Same values as maxDragDp; the added radius lets the panel reach under the content's rounded
    // top corners at full pull.
    val baseHeight = if (isTablet()) 272f else 168f
    val heightDp = baseHeight.dp + defaultRadius.value

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(heightDp)
            .clip(defaultRadius.topRoundedCornerShape())
            .roundedTopBackground(
                color = Colors.BackgroundElevation1,
                radius = defaultRadius
            )
    ) {

        // background decor
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = if (isTabletPortrait()) R.drawable.ic_refresh_pic_tablet_portrait else R.drawable.ic_refresh_pic_phone),
            contentDescription = text,
            contentScale = ContentScale.FillWidth
        )
        // Where the text should settle: the top padding below subtracts one line height and the
        // offset adds up to one line back as the fraction reaches 1.
        val firstLineHeightToMotivation = if (isTabletLandscape()) {
            tabletLandscapeTextTopSpacing
        } else if (isTabletPortrait()) {
            tabletPortraitTextTopSpacing
        } else {
            phoneTextTopSpacing
        }
        Box(
            modifier = Modifier
                .padding(horizontal = textHorizontalSpacing)
                .padding(top = firstLineHeightToMotivation - font.lineHeight.dp)
                .heightIn(min = font.lineHeight.dp * 2) // room for two lines
                .offset {
                    // Example: at fraction 0.5 the text is lowered by half a line height, at 1 by
                    // a full line.
                    IntOffset(
                        x = 0,
                        y = (font.lineHeight.dp.toPx() * onClickRefreshAction()).roundToInt()
                    )
                }
                .align(Alignment.TopCenter)
        ) {
            FontText(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                fontStyle = font,
                maxLines = 2,
                textAlign = TextAlign.Center
            )
        }

        // Used only as the arrow's top padding.
        val arrowIconSize = if (isTablet()) tabletArrowTopSpacing else phoneArrowTopSpacing

        Image(
            modifier = Modifier
                .padding(top = arrowIconSize)
                .offset {
                    // Raises the arrow by the panel height times the fraction; on a phone at 0.5
                    // it rises by half of 168dp plus the radius, and the panel's clip hides it as
                    // it leaves the top.
                    IntOffset(
                        x = 0,
                        y = (-heightDp.toPx() * onClickRefreshAction()).roundToInt()
                    )
                }
                .fillMaxWidth(),
            painter = painterResource(
                id = if (isTabletPortrait()) {
                    R.drawable.ic_up_refresh_arrow_tablet
                } else {
                    R.drawable.ic_up_refresh_arrow
                }
            ),
            alignment = Alignment.Center,
            contentDescription = text,
            contentScale = ContentScale.FillWidth
        )
    }
}
