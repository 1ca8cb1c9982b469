/*
 * Builds a prize grid in Compose. PrizesGridItems creates a LazyVerticalGrid with 3 columns on
 * tablets and 2 on phones, and prizesGridItems fills any LazyGridScope with one card per Prize. A
 * primary prize spans a whole row, sizes to its content and puts its image beside the texts. Any
 * other prize takes one cell, is square and shows its image under the texts. When highlightFirst
 * is true, only the first card reports its LayoutCoordinates through onPositioned each time it is
 * positioned.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.arch.utils.rtlLayout
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingM
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.spacingXL
import com.prinelix.android.ui.common.widjets.compose.spacingXS
import com.prinelix.android.ui.common.widjets.compose.thenIf

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip

import kotlinx.collections.immutable.ImmutableList

/**
 * The card background and the bottom corners of the non-primary image share this radius, so the
 * image edge follows the card's rounded edge.
 */
internal val cardRadius = Radius.RADIUS_X6

/**
 * Each card's bottom padding and the grid's horizontal gap between columns use this same value, so
 * the spacing between rows and between columns is equal.
 */
private val itemBottomSpacing = spacingM

/**
 * Reads name, count, image and primary straight from the receiving Prize; selected controls only
 * whether onPositioned is attached.
 */
@Composable
private fun Prize.Item(
    selected: Boolean,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(bottom = itemBottomSpacing)
            .fillMaxWidth()
            .roundedBackground(
                color = Colors.BackgroundElevation2.value,
                radius = cardRadius
            ).let {
                // A primary card measures with the incoming constraints and places the content at
                // its own size, so its height follows the content. Any other card gets
                // aspectRatio(1f), which makes the background as tall as it is wide. Because
                // padding comes first in the chain, the bottom spacing sits outside that square,
                // so a 160-wide cell ends up 160 plus itemBottomSpacing tall.
                if (primary) {
                    it.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                } else {
                    it.aspectRatio(1f)
                }
            }.thenIf(selected) {
                // The listener is added only for the selected card, so unselected cards never call
                // onPositioned.
                onGloballyPositioned { onPositioned(it) }
            }, contentAlignment = Alignment.TopCenter
    ) {
        rtlLayout {

            // SpaceBetween pushes the text column to one end and the primary image to the other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the column take leftover width without being forced to
                // fill it, so the primary image next to it keeps its measured width.
                Column(
                    modifier =
                        Modifier.weight(1f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = AbsoluteAlignment.Left
                ) {
                    // Primary names wrap over as many lines as needed. Non-primary names stay on
                    // one line so the text fits the fixed square card.
                    FontText(
                        text = name,
                        fontStyle = if (isTablet()) {
                            FontStyle.SUBHEADING_REGULAR
                        } else {
                            FontStyle.SUBHEADING_SMALL
                        },
                        maxLines = if (primary) Int.MAX_VALUE else 1,
                        textAlign = TextAlign.Right,
                        modifier = Modifier
                            .padding(
                                top = if (isTablet()) spacingS else spacingM,
                                start = adaptiveSpacing(),
                                end = adaptiveSpacing()
                            )
                            .testTag("prize_name")
                    )

                    // count picks the plural form and also fills the format argument.
                    FontText(
                        text = pluralStringResource(R.plurals.prize_winners, count, count),
                        fontStyle =
                            if (isTablet()) {
                                FontStyle.CAPTION_MEDIUM
                            } else {
                                FontStyle.CAPTION_SMALL
                            },
                        modifier = Modifier
                            .padding(horizontal = adaptiveSpacing())
                            .testTag("prize_winners"),
                        color = Colors.TextBasicSecondary
                    )

                    // The image's weight(1f, false) limits it to the height left under the texts
                    // in the square card. FillWidth scales it to the card width, and TopLeft keeps
                    // its top edge against the texts.
                    if (!primary) {
                        // Only the bottom corners are rounded: the image sits below the texts
                        loadImageComposeWithErrorPlaceholder(
                            data = ImageData.ImageUrl(url = image),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = spacingS)
                                .weight(1f, false)
                                .clip(
                                    RoundedCornerShape(
                                        bottomStart = cardRadius.value,
                                        bottomEnd = cardRadius.value
                                    )
                                ),
                            contentScale = ContentScale.FillWidth,
                            alignment = AbsoluteAlignment.TopLeft
                        )
                    }
                }
                // The primary image fills the row height and is scaled to that height. Its end
                // padding is larger than its start padding, which keeps the image away from the
                // card edge.
                if (primary) {
                    loadImageComposeWithErrorPlaceholder(
                        data = ImageData.ImageUrl(url = image),
                        modifier = Modifier.fillMaxHeight().padding(
                            end = if (isTablet()) spacingXL else spacingL,
                            start = if (isTablet()) spacingS else spacingXS
                        ),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}

/**
 * Both text lines use this value as horizontal padding, so the name and the winners line start at
 * the same offset.
 */
@Composable
private fun adaptiveSpacing() = if (isTablet()) spacingL else spacingM

/**
 * isTablet defaults to the device check but can be overridden, and it sets only the column count.
 * The grid gets its items from content, for example from prizesGridItems.
 */
@Composable
fun PrizesGridItems(
    userScrollEnabled: Boolean,
    isTablet: Boolean = isTablet(),
    state: LazyGridState,
    modifier: Modifier,
    content: LazyGridScope.() -> Unit
) {
    // Bottom content padding keeps the last row clear of the grid's lower edge when scrolled to
    // the end.
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            if (isTablet) {
                3
            } else {
                2
            }
        ),
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(bottom = spacingXL),
        horizontalArrangement = Arrangement.spacedBy(itemBottomSpacing),
        userScrollEnabled = userScrollEnabled,
        content = { content() }
    )
}

// One grid item per prize; when highlighted, the first item reports its position
fun LazyGridScope.prizesGridItems(
    prizes: ImmutableList<Prize>,
    highlightFirst: Boolean,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    // A primary prize spans maxLineSpan, which is 3 cells on tablets and 2 on phones, so it always
    // fills a full row. Every item shares one content type, so compositions can be reused between
    // primary and non-primary prizes. Only index 0 is treated as selected, and only when
    // highlightFirst is true.
    itemsIndexed(
        items = prizes,
        span = { _, prize -> GridItemSpan(if (prize.primary) maxLineSpan else 1) },
        contentType = { _, _ -> "prize" }
    ) { index, prize ->
        prize.Item(highlightFirst && index == 0, onPositioned)
    }
}
