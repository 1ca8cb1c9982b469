/*
 * Reusable lesson-screen pieces built with Jetpack Compose: a gradient-backed container that
 * stacks a title column and an icon overlay, a bookmark overlay with previous and next arrows, a
 * section title, and a shimmering loading skeleton. None of these functions keep state of their
 * own. User actions are passed up as LessonUIEvent values through the onEvent or onUIEvent lambdas.
 * Sizes and paddings are chosen while composing, from the device-class checks isTablet,
 * isSmallTablet, isTabletLandscape and isLandscape.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingStep1
import com.prinelix.android.ui.common.widjets.compose.spacingStep4
import com.prinelix.android.ui.common.widjets.compose.spacingStep5
import com.prinelix.android.ui.common.widjets.compose.spacingStep6
import com.prinelix.android.ui.common.widjets.compose.spacingStep8
import com.prinelix.android.ui.common.widjets.compose.spacingStep12
import com.prinelix.android.ui.common.widjets.compose.spacingStep16
import com.prinelix.android.ui.common.widjets.compose.spacingStep17
import com.prinelix.android.ui.common.widjets.compose.spacingStep18
import com.prinelix.android.ui.common.widjets.compose.spacingStep19
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHint
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

/**
 * Draws a blurred gradient pinned to the top center of the enclosing Box. When showGradient is
 * true it is 350dp wide with a y offset of -150dp. When it is false it is 150dp wide with a y
 * offset of -50dp.
 */
@Composable
fun BoxScope.drawGradientBackground(primitives: ColorPrimitives, showGradient: Boolean) {
    BlurredRoundedGradient(
        color = primitives.value,
        gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
        size = if (showGradient) 350.dp else 150.dp,
        offset = OffsetDP(y = -(if (showGradient) 150.dp else 50.dp)),
    )
}

@Composable
fun ContentNavigator(
    modifier: Modifier,
    item: LessonContentItem?,
    onEvent: (LessonUIEvent) -> Unit,
) {
    // Tablets get wider side padding than phones, spacingStep8 instead of spacingStep6.
    val padding = if (isTablet()) spacingStep8 else spacingStep6

    ltrLayout {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = padding)
                .padding(bottom = if (isTablet()) spacingStep1 else spacingStep18),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null item hides both arrows, because null == true is false. The left arrow appears
            // only when there is a previous item.
            if (item?.hasPrevious == true) {
                Icon(
                    modifier = Modifier
                        .testTag("prev_btn")
                        .size(32.dp)
                        .clickableWithoutRipple { onEvent(LessonUIEvent.PreviousContentClicked) },
                    painter = painterResource(com.prinelix.android.R.drawable.ic_simple_arrow_left),
                    tint = Colors.VectorBasicSecondary.value,
                    contentDescription = "content prev btn",
                )
            }
            // The weighted spacer takes all the free width, so the right arrow stays at the end
            // edge even when the left arrow is hidden.
            Spacer(modifier = Modifier.weight(1f))
            // The right arrow appears only when there is a next item.
            if (item?.hasNext == true) {
                Icon(
                    modifier = Modifier
                        .testTag("next_btn")
                        .size(32.dp)
                        .clickableWithoutRipple { onEvent(LessonUIEvent.NextContentClicked) },
                    painter = painterResource(com.prinelix.android.R.drawable.ic_simple_arrow_right),
                    tint = Colors.VectorBasicSecondary.value,
                    contentDescription = "content next btn",
                )
            }
        }
    }
}

/**
 * Places four overlays in one Box. A Box draws its children in order, so later overlays (the hint
 * and the navigator) are drawn above the icons. state is the bookmark hint's state (null hides the
 * hint); hasBookmark fills the bookmark icon.
 */
@Composable
fun BoxScope.BookmarkOverlay(
    state: BookmarkIconState?,
    item: LessonContentItem?,
    hasBookmark: Boolean,
    onUIEvent: (LessonUIEvent) -> Unit,
) {
    // Tapping the bookmark icon sends BookmarkClicked, with no ripple effect.
    BookmarkIcon(
        modifier = Modifier
            .padding(spacingStep8)
            .align(Alignment.TopEnd)
            .clickableWithoutRipple { onUIEvent(LessonUIEvent.BookmarkClicked) },
        isBookmarked = hasBookmark,
    )

    // The cancel icon closes the content.
    CancelIcon(
        modifier = Modifier.padding(spacingStep8).align(Alignment.TopStart),
        onClick = { onUIEvent(LessonUIEvent.CancelContentClicked) },
    )

    // A tap on the hint asks to add a note to the bookmark being created.
    BookmarkNoteHint(
        modifier = Modifier
            .padding(top = spacingStep17, end = spacingStep8)
            .align(Alignment.TopEnd),
        state = state,
        onBookmarkHintClicked = { onUIEvent(LessonUIEvent.BookmarkHintClicked(it?.creationInProgress)) },
    )

    // The navigator spans the bottom of the Box and gets the same item, so arrow visibility
    // follows the rules in ContentNavigator.
    ContentNavigator(modifier = Modifier.align(Alignment.BottomCenter), item, onUIEvent)
}

/**
 * The default for isTabletIntro is read from isTablet() at each call. Callers can override it to
 * force one heading size.
 */
@Composable
fun SectionTitle(
    name: String,
    isTabletIntro: Boolean = isTablet(),
    modifier: Modifier = Modifier,
) {
    // Uses the larger heading style on tablet intros. The text is centered and limited to two
    // lines, and the "material_title" tag lets UI tests find it.
    FontText(
        modifier = modifier
            .padding(top = spacingStep6)
            .testTag("material_title"),
        text = name,
        fontStyle = if (isTabletIntro) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
        maxLines = 2,
        textAlign = TextAlign.Center,
    )
}

/**
 * The title Column is composed before showIcons, so in this Box the icons are drawn on top of the
 * title content.
 */
@Composable
fun GradientContainer(
    modifier: Modifier,
    gradientColor: ColorPrimitives,
    showIcons: @Composable BoxScope.() -> Unit,
    isTabletIntro: Boolean = isTablet(),
    showTitle: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        drawGradientBackground(primitives = gradientColor, showGradient = isTabletIntro)

        // The first matching branch wins, so the order matters. For example, a device where
        // isTabletLandscape() is true gets spacingStep16 even if isSmallTablet() is also true.
        val topPadding = when {
            isTabletLandscape() -> spacingStep16
            isSmallTablet() -> spacingStep8
            isTablet() -> spacingStep12
            else -> spacingStep8
        }

        // The combined landscape and small-tablet case is checked first. A landscape small tablet
        // therefore gets spacingStep16, not the spacingStep19 of the plain tablet-landscape
        // branch.
        val bottomPadding = when {
            isLandscape() && isSmallTablet() -> spacingStep16
            isTabletLandscape() -> spacingStep19
            isSmallTablet() -> spacingStep12
            isTablet() -> spacingStep18
            else -> spacingStep8
        }

        // The column fills the container and centres its content horizontally, inside the padding
        // chosen above.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding, bottom = bottomPadding)
                .padding(horizontal = if (isTabletIntro) spacingStep18 else spacingStep6)
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = showTitle,
        )

        showIcons()
    }
}

/**
 * A loading placeholder shaped like the real content. The shimmer is applied once on the outer
 * Column, so it covers every placeholder block inside.
 */
@Composable
fun Skeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.shimmerIfNotPreview(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Draws two rounded 100×36dp bars side by side, spacingStep5 apart, below a top padding of
        // spacingStep4.
        Row(
            modifier = Modifier.padding(top = spacingStep4, bottom = spacingStep8),
            horizontalArrangement = Arrangement.spacedBy(spacingStep5),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(2) {
                Box(
                    Modifier
                        .width(100.dp)
                        .height(36.dp)
                        .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X5),
                )
            }
        }

        // A rounded 48dp-high block as wide as buttonWidthWideModifier makes it, that stands in
        // for a button. It uses a larger corner radius than the bars.
        Box(
            Modifier
                .height(48.dp)
                .buttonWidthWideModifier()
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6),
        )
    }
}
