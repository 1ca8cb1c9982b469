/*
 * Draws the action panel shown under a lesson video, plus the shimmering placeholder used while
 * the video data loads. VideoActions and VideoSkeleton check isCompact and pick a stacked column
 * for phones and portrait small tablets, or a column with a side-by-side row for other tablets.
 * Both layouts share verticalSpacing, contentPadding and the height helpers at the end of the
 * file, so every row is as tall as getHeaderHeight and getTotalHeight can predict the panel's
 * height. Clicks from the loaded layouts go out as LessonUIEvent values through onUIEvent.
 * The skeleton layouts pass placeholder data and no-op callbacks.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

/**
 * The gap between the panel's rows in both layouts; getTotalHeight adds it once per gap, so
 * changing it also changes the reported panel height.
 */
private val verticalSpacing = SpacingMedium
/**
 * Inner padding of the panel; in the compact layout it also serves as the edge padding that
 * getEdgePadding reports.
 */
private val contentPadding = SpacingLarge

@Composable
fun PracticeRowSkeleton(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(getHeaderHeight())
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X3)
            .padding(horizontal = SpacingLarge, vertical = SpacingMedium),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round placeholder standing in for the practice icon.
        Box(Modifier.roundedBackground(Colors.BackgroundElevation5, Radius.RADIUS_FULL).size(40.dp))

        Box(Modifier.roundedBackground(Colors.BackgroundElevation5, Radius.RADIUS_X1).width(148.dp).height(18.dp))
    }
}

// Compact layout: practice, Q&A and caption are stacked vertically.
@Composable
private fun VideoActionsContent(
    video: LessonContentItem.Video,
    modifier: Modifier = Modifier,
    onUIEvent: (LessonUIEvent) -> Unit,
) {
    Column(
        modifier = modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        VideoInfoSection(
            name = video.name,
            description = video.description,
            thumbnailId = video.referredVideosCount,
            bookmark = video.bookmarkData,
            modifier = Modifier.fillMaxWidth(),
            onUIEvent = onUIEvent
        )

        // The practice row appears when at least one kind of practice exists; the caption at the
        // end of this column appears in exactly the opposite case. Either way the column holds the
        // info section and two header-height rows, which is the two-row sum getTotalHeight uses
        // for compact mode.
        if (video.flashcardsPractice != null || video.quizPractice != null) {
            VideoPracticeRow(
                flashcardsPractice = video.flashcardsPractice,
                quizPractice = video.quizPractice,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(getHeaderHeight()),
                onUIEvent = onUIEvent
            )
        }

        // Remembering the wrapper keyed on onUIEvent keeps the same lambda instance across
        // recompositions, so VideoQnA sees an unchanged parameter unless the event handler itself
        // changes.
        val onQnAClick = remember(onUIEvent) { { onUIEvent(LessonUIEvent.QnAClicked) } }
        VideoQnA(
            qna = video.qaData,
            modifier = Modifier
                .fillMaxWidth()
                .height(getHeaderHeight()),
            onClick = onQnAClick
        )

        if (video.flashcardsPractice == null && video.quizPractice == null) {
            CaptionText(
                text = video.supportPhrase,
                modifier = Modifier.fillMaxWidth().height(getHeaderHeight())
            )
        }
    }
}

@Composable
private fun VideoSkeletonContent(
    skeleton: LessonContentItem.VideoSkeleton,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // Reuses the real info section with placeholder values: no description, a zero referred
        // count, and a bookmark with zero scores. The remembered empty lambda ignores every event.
        VideoInfoSection(
            name = skeleton.name,
            description = null,
            thumbnailId = 0,
            bookmark = LessonContentItem.Video.Bookmark(count = 0, isEnabled = true),
            modifier = Modifier.fillMaxWidth(),
            onUIEvent = remember { { } }
        )

        // The flags on the skeleton decide whether a practice placeholder is drawn, as the two
        // practice fields do for the loaded video.
        if (skeleton.hasFlashcardsPractice || skeleton.hasQuizPractice) {
            VideoPracticeSkeleton(
                skeleton,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(getHeaderHeight())
            )
        }

        // Stands in for the Q&A row, so the skeleton keeps the header-height row that the loaded
        // layout always shows.
        PracticeRowSkeleton(
            Modifier
                .fillMaxWidth()
                .height(getHeaderHeight())
        )

        // Keeps the space of the caption row that the loaded layout shows when there is no practice.
        if (!skeleton.hasFlashcardsPractice && !skeleton.hasQuizPractice) {
            Box(Modifier.fillMaxWidth().height(getHeaderHeight()))
        }
    }
}

@Composable
private fun CaptionText(text: String, modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        // Kept to a single line and anchored to the top of the header-height box, so long text
        // can't change the row height.
        FontText(
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = SpacingMedium)
        )
    }
}

@Composable
fun SectionSkeleton(modifier: Modifier = Modifier) {
    // Its height comes from computeInfoHeight, the same value getTotalHeight uses for the info
    // section. SpaceBetween pushes the title bar to the top and the subtitle bar to the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(computeInfoHeight())
            .padding(top = SpacingSmall, bottom = SpacingXSmall),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Box(
            Modifier
                .height(28.dp)
                .width(380.dp)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X1)
        )
        Box(
            Modifier
                .height(16.dp)
                .width(280.dp)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X1)
        )
    }
}

@Composable
fun PracticeCardSkeleton(modifier: Modifier) {
    // Uses the RADIUS_X5 corners and the full header height of the regular layout, where it stands
    // in for the Q&A card.
    Row(
        modifier = modifier
            .height(getHeaderHeight())
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X5)
            .padding(SpacingLarge),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .roundedBackground(Colors.BackgroundElevation5, Radius.RADIUS_FULL)
                .size(48.dp)
        )

        // fillMaxHeight lets SpaceBetween spread the two bars across the card's inner height.
        Column(
            modifier = Modifier.fillMaxHeight().padding(vertical = SpacingXSmall),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Box(Modifier.roundedBackground(Colors.BackgroundElevation5, Radius.RADIUS_X1).width(148.dp).height(18.dp))
            Box(Modifier.roundedBackground(Colors.BackgroundElevation5, Radius.RADIUS_X1).width(108.dp).height(7.dp))
        }
    }
}

// Regular layout: practice and Q&A side by side, with a bookmark button except on small tablets.
@Composable
private fun FullVideoActions(
    video: LessonContentItem.Video,
    modifier: Modifier,
    onUIEvent: (LessonUIEvent) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = contentPadding, vertical = getEdgePadding()),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        VideoInfoSection(
            name = video.name,
            description = video.description,
            thumbnailId = video.referredVideosCount,
            bookmark = video.bookmarkData,
            modifier = Modifier.fillMaxWidth(),
            onUIEvent = onUIEvent
        )

        // Only one row of header height is used here, which is why getTotalHeight counts one
        // header and one gap in regular mode.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingLarge)
        ) {
            // With no practice at all, the Q&A group is the only weighted child, so it takes the
            // whole width.
            if (video.flashcardsPractice != null || video.quizPractice != null) {
                VideoPracticeRow(
                    flashcardsPractice = video.flashcardsPractice,
                    quizPractice = video.quizPractice,
                    modifier = Modifier
                        .height(getHeaderHeight())
                        .weight(1f),
                    onUIEvent = onUIEvent
                )
            }

            // This group gets the same weight as the practice row, so when both are shown the
            // width is split in half.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(SpacingLarge)
            ) {
                val onQnAClick = remember(onUIEvent) { { onUIEvent(LessonUIEvent.QnAClicked) } }
                VideoQnA(
                    qna = video.qaData,
                    modifier = Modifier
                        .weight(1f)
                        .height(getHeaderHeight()),
                    onClick = onQnAClick
                )

                // The bookmark button is square at header height and is left out on small tablets.
                if (!isSmallTablet()) {
                    val onBookmarkClick = remember(onUIEvent) { { onUIEvent(LessonUIEvent.BookmarkClicked) } }
                    VideoActionsBookmark(
                        bookmark = video.bookmarkData,
                        modifier = Modifier.size(getHeaderHeight()),
                        onClick = onBookmarkClick
                    )
                }
            }
        }
    }
}

@Composable
private fun FullVideoSkeleton(skeleton: LessonContentItem.VideoSkeleton, modifier: Modifier) {
    // Matches the padding and spacing of FullVideoActions, so the loaded panel takes the same
    // space as its placeholder.
    Column(
        modifier = modifier.padding(horizontal = contentPadding, vertical = getEdgePadding()),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // Unlike the compact skeleton, the info section is replaced by grey bars here rather than
        // drawn with placeholder data.
        SectionSkeleton()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingLarge)
        ) {
            if (skeleton.hasFlashcardsPractice || skeleton.hasQuizPractice) {
                VideoPracticeSkeleton(
                    skeleton,
                    modifier = Modifier
                        .height(getHeaderHeight())
                        .weight(1f)
                )
            }

            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(SpacingLarge)
            ) {
                // Takes the weighted slot that VideoQnA fills in the loaded layout.
                PracticeCardSkeleton(Modifier.weight(1f))

                if (!isSmallTablet()) {
                    // A placeholder bookmark (zero scores, bookmarked) with a no-op click, drawn
                    // only so the row keeps its final shape.
                    val bookmark = LessonContentItem.Video.Bookmark(0, true)
                    val onClick = remember { { } }
                    VideoActionsBookmark(
                        bookmark = bookmark,
                        modifier = Modifier.size(getHeaderHeight()),
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
fun VideoActions(data: LessonContentItem.Video, modifier: Modifier, onUIEvent: (LessonUIEvent) -> Unit) {
    // Both branches get the same modifier and handler; only the arrangement of the rows differs.
    if (!isCompact()) {
        FullVideoActions(data, modifier, onUIEvent)
    } else {
        VideoActionsContent(data, modifier, onUIEvent)
    }
}

@Composable
fun VideoSkeleton(data: LessonContentItem.VideoSkeleton, modifier: Modifier = Modifier) {
    if (!isCompact()) {
        // The shimmer is applied to the outer modifier, so the whole placeholder column animates
        // as one piece.
        FullVideoSkeleton(data, modifier.shimmerIfNotPreview())
    } else {
        VideoSkeletonContent(data, modifier.shimmerIfNotPreview())
    }
}

/**
 * The shared height for practice, Q&A, caption and bookmark rows: 84 dp in the regular layout and
 * 64 dp in the compact one.
 */
@Composable
fun getHeaderHeight(): Dp = if (!isCompact()) 84.dp else 64.dp

/**
 * Corner radius that matches the layout mode: RADIUS_X5 in regular mode and RADIUS_X3 in compact
 * mode.
 */
@Composable
fun getCardRadius(): Radius = if (!isCompact()) Radius.RADIUS_X5 else Radius.RADIUS_X3

// Height of the whole actions panel: info section, header-height rows and spacing, plus edge padding on both sides.
@Composable
fun getTotalHeight(): Dp {
    val base = if (!isCompact()) {
        val infoHeight = computeInfoHeight()
        getHeaderHeight() + infoHeight + verticalSpacing
    } else {
        val infoHeight = computeInfoHeight()
        getHeaderHeight() * 2 + infoHeight + verticalSpacing * 2
    }
    // Padding is added for the top and the bottom edges, which matches the vertical padding that
    // both layouts apply to their columns.
    return getEdgePadding() * 2 + base
}

/**
 * Must stay equal to the vertical padding of the columns above; the compact column pads all sides
 * with contentPadding, so compact mode returns it here.
 */
@Composable
fun getEdgePadding(): Dp = if (!isCompact()) SpacingXLarge else contentPadding

// Compact layout on phones and on small tablets in portrait.
@Composable
fun isCompact(): Boolean = !isTablet() || isSmallTablet() && !isLandscape()

@Preview
@Composable
private fun CompactPreviewAllPractice() {
    VideoActionsContent(
        video = null!!,
        onUIEvent = {}
    )
}

@Preview
@Composable
private fun CompactPreviewNoPractice() {
    VideoActionsContent(
        video = null!!,
        onUIEvent = {}
    )
}

@Preview
@Composable
private fun CompactPreviewOnePractice() {
    VideoActionsContent(
        video = null!!,
        onUIEvent = {}
    )
}
