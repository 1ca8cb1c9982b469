/*
 * Renders the title, short description and bookmark row shown with a lesson video, choosing one of
 * two layouts. VideoInfoSection calls isCompact() once. It then routes to a one-line compact
 * row with an info icon, or to a regular column with the title above a description line and a text
 * action. Neither layout keeps state: taps only reach onUIEvent, as
 * LessonUIEvent.VideoInfoClicked or BookmarkClicked.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.M
import com.prinelix.android.ui.common.widjets.compose.S
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.XL
import com.prinelix.android.ui.common.widjets.compose.XS
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun VideoInfoSection(
    name: String,
    description: String?,
    thumbnailId: Int,
    bookmark: LessonContentItem.Video.Bookmark?,
    modifier: Modifier = Modifier,
    onUIEvent: (LessonUIEvent) -> Unit,
) {
    val isCompact = isCompact()

    if (isCompact) {
        // Mirrors the branches of VideoDescriptionText, so the compact info icon appears exactly
        // when the regular layout would show a description line. For example, a null description
        // with thumbnailId 3 still shows it, while an empty description with 0 hides it.
        val hasDescription = !description.isNullOrEmpty() || thumbnailId > 0
        // Inside this branch computeInfoHeight() resolves to IconSize, 40 dp, so the row never
        // gets shorter than the info button.
        CompactVideoInfoLayout(
            modifier = modifier.heightIn(min = computeInfoHeight()),
            showInfo = hasDescription,
            name = name,
            bookmark = bookmark,
            onAction = onUIEvent::invoke,
        )
    } else {
        RegularVideoInfoLayout(
            modifier = modifier,
            onAction = onUIEvent::invoke,
            bookmark = bookmark,
            name = name,
            description = description,
            thumbnailId = thumbnailId,
        )
    }
}

private val IconSize = 40f

@Composable
private fun captionLineHeight() =
    (headingStyle.lineHeight + captionStyle.lineHeight).dp


/**
 * Returns IconSize as dp (40 dp) when isCompact() is true; otherwise it returns the heading
 * plus caption line heights, the space of a title and one description line.
 */
@Composable
fun computeInfoHeight(): Dp {
    return if (isCompact()) {
        IconSize.dp
    } else {
        captionLineHeight()
    }
}

private val headingStyle = FontStyle.HEADING_REGULAR

private val captionStyle = FontStyle.CAPTION_SMALL

@Composable
private fun RegularVideoInfoLayout(
    name: String,
    description: String?,
    thumbnailId: Int,
    bookmark: LessonContentItem.Video.Bookmark?,
    modifier: Modifier,
    onAction: (LessonUIEvent) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(XL),
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            VideoTitle(
                name = name,
            )
            VideoDescriptionText(
                description = description,
                onActionClick = { onAction(LessonUIEvent.VideoInfoClicked) },
                thumbnailId = thumbnailId,
            )
        }
        // In this layout the bookmark exists only in landscape. Its height equals one heading
        // line, so it lines up with the title.
        if (isLandscape()) {
            VideoInfoBookmark(
                bookmark = bookmark,
                modifier = Modifier.size(height = headingStyle.lineHeight.dp, width = 32.dp),
                showBook = true,
                onClick = { onAction(LessonUIEvent.BookmarkClicked) },
            )
        }
    }
}

@Composable
private fun CompactVideoInfoLayout(
    name: String,
    bookmark: LessonContentItem.Video.Bookmark?,
    showInfo: Boolean,
    modifier: Modifier,
    onAction: (LessonUIEvent) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fill = false lets the name shrink to its text, so the info icon sits right after a
            // short name, while a long name is still cut to one line.
            VideoName(
                modifier = Modifier.weight(1f, fill = false),
                name = name,
            )
            if (showInfo) {
                InfoActionButton { onAction(LessonUIEvent.VideoInfoClicked) }
            }
        }

        // The bookmark is laid out on every device, keeping its 32 dp slot; only showBook changes,
        // and it is false just for a tablet in portrait.
        val showBook = !isTablet() || isLandscape()
        VideoInfoBookmark(
            bookmark = bookmark,
            modifier = Modifier.size(height = computeInfoHeight(), width = 32.dp),
            showBook = showBook,
            onClick = { onAction(LessonUIEvent.BookmarkClicked) },
        )
    }

}


/**
 * VideoName and VideoTitle share the video_name tag and differ only in style, so tests match the
 * name in either layout.
 */
@Composable
private fun VideoName(modifier: Modifier, name: String) {
    UULATextViewCompose(
        text = name,
        fontStyle = FontStyle.SUBHEADING_SMALL,
        maxLines = 1,
        modifier = modifier.testTag("video_name"),
    )
}

@Composable
private fun VideoTitle(modifier: Modifier = Modifier, name: String) {
    UULATextViewCompose(
        text = name,
        fontStyle = headingStyle,
        maxLines = 1,
        modifier = modifier.testTag("video_name"),
    )
}

@Composable
private fun VideoDescriptionText(
    description: String?,
    thumbnailId: Int,
    onActionClick: () -> Unit,
) {
    // A non-empty description always wins. Otherwise a positive thumbnailId serves as both the
    // plural quantity and the format argument: 3 selects the plural form for 3 and inserts 3. Zero
    // or less renders nothing.
    when {
        !description.isNullOrEmpty() -> {
            DescriptionWithAction(
                text = description,
                onActionClick = onActionClick,
                spacing = S,
            )
        }
        thumbnailId > 0 -> {
            DescriptionWithAction(
                text = pluralStringResource(R.plurals.image_description, thumbnailId, thumbnailId),
                onActionClick = onActionClick,
                spacing = M + XS,
            )
        }
        else -> {
            // nothing to show
        }
    }
}

@Composable
private fun DescriptionWithAction(
    text: String,
    onActionClick: () -> Unit,
    spacing: Dp,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // fill = false with maxLines 1 makes the description take only the width it needs and
        // truncate, so the trailing more action is never pushed out of the row.
        UULATextViewCompose(
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("description"),
            text = text,
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicSecondary,
            maxLines = 1,
        )
        UULATextViewCompose(
            text = stringResource(R.string.quiz_more),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicAction,
            modifier = Modifier
                .clickableWithoutRipple(onClick = onActionClick)
                .testTag("action_button_info")
        )
    }
}


/**
 * The bookmark slot of the info row: the icon-only bookmark when shown, otherwise the empty slot.
 */
@Composable
private fun VideoInfoBookmark(
    bookmark: LessonContentItem.Video.Bookmark?,
    modifier: Modifier,
    showBook: Boolean,
    onClick: () -> Unit,
) {
    if (showBook && bookmark != null) {
        VideoActionsBookmark(bookmark = bookmark, modifier = modifier, compact = true, onClick = onClick)
    } else {
        Box(modifier = modifier)
    }
}

@Composable
private fun InfoActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Reuses the action_button_info tag of the regular layout's text action, so one tag reaches
    // the info action in both layouts.
    Box(
        modifier = modifier
            .size(IconSize.dp)
            .clickableWithoutRipple(onClick = onClick)
            .testTag("action_button_info"),
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.uds_ic_alert_circle_24),
            contentDescription = null,
            tint = Colors.VectorBasicSecondary.value,
        )
    }
}
