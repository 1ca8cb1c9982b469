/*
 * Draws the lesson card for a downloadable offline material, and a loading placeholder with the
 * same layout. Both use GradientContainer with the same cyan background and a bookmark overlay on
 * top. In both, the book icon takes the leftover height of the column. The full card shows the
 * kind, title, page and size pills and a download button, and every event reaches the caller
 * through onUIEvent. The skeleton rebuilds the same vertical rhythm, so the card keeps its shape
 * when the real data replaces it.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.previewSpacing
import com.prinelix.android.ui.common.widjets.compose.spacing_1040
import com.prinelix.android.ui.common.widjets.compose.spacing_1060
import com.prinelix.android.ui.common.widjets.compose.spacing_1080
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

/**
 * This one value sets both the top padding of the kind label and the first part of the skeleton's
 * spacer. If the two drift apart, the skeleton and the loaded card will differ in height.
 */
private val spacing = previewSpacing

/**
 * Crop scaling fills whatever box the caller's modifier gives. Both callers pass weight(1f), so
 * the icon grows or shrinks to absorb the column's spare height.
 */
@Composable
internal fun DrabeRexIcon(modifier: Modifier) {
    val painter = painterResource(id = R.drawable.ic_book_grey_24dp)

    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = "offline material icon",
        contentScale = ContentScale.Crop
    )
}

/**
 * useSubheading defaults to isTablet() and picks the text style of both the kind label and the
 * title. Events from the overlay go to onUIEvent unchanged, and the download button sends
 * OpenDrabeRexClicked. The overlay's filled icon comes from drabeRex.hasBookmark, not from
 * bookmarkState.
 */
@Composable
internal fun DrabeRexPreview(
    modifier: Modifier,
    drabeRex: LessonContentItem.DrabeRex,
    bookmarkState: BookmarkIconState?,
    useSubheading: Boolean = isTablet(),
    onUIEvent: (LessonUIEvent) -> Unit,
) = GradientContainer(
    modifier = modifier,
    gradientColor = ColorPrimitives.Cyan250,
    showIcons = {
        BookmarkOverlay(
            state = bookmarkState,
            item = drabeRex,
            hasBookmark = drabeRex.hasBookmark,
            onUIEvent = onUIEvent
        )
    },
    isTabletIntro = useSubheading,
    showTitle = {
        DrabeRexIcon(modifier = Modifier.weight(1f))

        FontText(
            modifier = Modifier
                .padding(top = spacing)
                .testTag("material_kind"),
            text = drabeRex.kind,
            color = Colors.TextBasicSecondary,
            fontStyle = if (useSubheading) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_SMALL,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )

        SectionTitle(
            name = drabeRex.name,
            isTabletIntro = useSubheading
        )

        Row(
            modifier = Modifier.padding(top = spacing_1060),
            horizontalArrangement = Arrangement.spacedBy(spacing_1040),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // pagesCount is passed twice: once as the quantity that picks the plural form, and
            // once as the format argument. For example, 1 selects the singular entry and 12
            // selects the plural entry with 12 filled in. The result is then lowercased.
            Pill(
                modifier = Modifier
                    .testTag("pages_pill"),
                text = pluralStringResource(
                    R.plurals.pages_pill,
                    drabeRex.pages,
                    drabeRex.pages
                ).lowercase(),
                colors = PillColors.TRANSPARENT_WHITE,
                size = PillSize.L
            )
            // fileSize is shown exactly as the item holds it, with no unit conversion or
            // formatting here.
            Pill(
                modifier = Modifier
                    .testTag("file_size_pill"),
                text = drabeRex.fileSize,
                colors = PillColors.TRANSPARENT_WHITE,
                size = PillSize.L
            )
        }

        SolidButton(
            modifier = Modifier
                .padding(top = spacing_1080)
                .buttonWidthWideModifier()
                .testTag("material_button"),
            text = stringResource(R.string.download),
            onClick = { onUIEvent(LessonUIEvent.OpenDrabeRexClicked) }
        )
    }
)

/**
 * The overlay gets no bookmark state and is never shown as bookmarked; its events reach onUIEvent
 * unchanged, as in the full card. The spacer below copies the label's padding and its tablet-dependent
 * style choice. Change both places together.
 */
@Composable
internal fun DrabeRexPreviewSkeleton(
    modifier: Modifier,
    data: LessonContentItem.DrabeRexSkeleton,
    onUIEvent: (LessonUIEvent) -> Unit,
) = GradientContainer(
    modifier = modifier,
    gradientColor = ColorPrimitives.Cyan250,
    showIcons = {
        BookmarkOverlay(
            state = null,
            item = data,
            hasBookmark = false,
            onUIEvent = onUIEvent
        )
    },
    showTitle = {
        DrabeRexIcon(modifier = Modifier.weight(1f))
        // Reserves the height of the material kind label
        verticalSpacer(spacing + (if (isTablet()) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_SMALL).lineHeight.dp)
        SectionTitle(
            name = data.name,
        )
        Skeleton()
    }
)
