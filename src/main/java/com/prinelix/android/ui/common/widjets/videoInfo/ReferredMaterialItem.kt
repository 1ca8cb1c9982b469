/*
 * Renders a tappable card for a referenced video. ReferredMaterialCard draws the rounded container
 * and picks one of two inner layouts. Both layouts take plain strings and an integer duration
 * rather than a VideoReference, so the card unpacks the video's name, thumbnail URL and duration,
 * plus the item's description, before passing them on. Both layouts show the duration through
 * formatDuration on a badge laid over the thumbnail, and both share the corner radius constants
 * declared here.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.AsyncImage
import com.prinelix.android.arch.utils.ext.formatDuration
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * smallCornerRadius clips the thumbnails in both layouts, and cardCornerRadius shapes the card
 * background. They are public top-level values, so changing them also changes any other code that
 * reads them.
 */
val smallCornerRadius = 5.dp
val cardCornerRadius = 12.dp

/**
 * Compact layout: the thumbnail, title and link icon sit on one row, and the optional description
 * spans the full width below that row.
 */
@Composable
fun ReferredMaterialItemSmall(
    title: String,
    description: String,
    imageUrl: String,
    duration: Int
) {
    Column() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The frame has a fixed size of 76 by 48 dp. The clip comes after the size, so both
            // the image and the duration badge are cut to the rounded corners.
            Box(
                modifier = Modifier
                    .size(
                        width = 76.dp,
                        height = 48.dp,
                    )
                    .clip(RoundedCornerShape(smallCornerRadius))
            ) {
                AsyncImage(
                    data = imageUrl,
                    modifier = Modifier.fillMaxSize()
                )
                // The duration badge is aligned to the bottom-end corner of the image. The padding
                // is applied before the background, which leaves a 4 dp gap between the badge and
                // the edge of the thumbnail.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(4.dp)
                        .background(
                            Colors.BackgroundElevation2.value,
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    FontText(
                        text = formatDuration(duration),
                        fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                        modifier = Modifier.padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        )
                    )
                }
            }
            // weight(1f, true) gives the title all the row width left over after the fixed
            // thumbnail and icon. Because fill is true, the title takes that space even when the
            // text is short, which keeps the icon at the end. A long title wraps to at most two
            // lines.
            FontText(
                text = title,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 2,
                modifier = Modifier
                    .padding(start = 12.dp, end = 20.dp)
                    .weight(1f, true)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_material_link),
                contentDescription = "action icon",
                tint = Colors.VectorBasicMain.value,
            )
            // This 5 dp spacer keeps the icon off the card's end padding.
            Spacer(modifier = Modifier.width(5.dp))
        }
        // When the description is empty, neither the spacer nor the text is added, so the item is
        // just the single row.
        if (description.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            FontText(
                text = description,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 2,
                color = Colors.TextBasicSecondary,
            )
        }
    }
}

/**
 * Wide layout: a larger 128 by 80 dp thumbnail on the left, with the title row and description
 * stacked in a column to its right.
 */
@Composable
fun ReferredMaterialItemLarge(
    title: String,
    description: String,
    imageUrl: String,
    duration: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(
                    width = 128.dp,
                    height = 80.dp,
                )
                .clip(RoundedCornerShape(smallCornerRadius))
        ) {
            AsyncImage(
                data = imageUrl,
                modifier = Modifier.fillMaxSize()
            )
            // The badge is a Row here so the clock icon and the duration text are centred
            // vertically against each other. The icon has only start padding, because the text's
            // own 4 dp horizontal padding separates the two.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .background(
                        Colors.BackgroundElevation2.value,
                        shape = RoundedCornerShape(4.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = "clock icon",
                    modifier = Modifier
                        .padding(start = 4.dp),
                    tint = Colors.VectorBasicMain.value,
                )
                FontText(
                    text = formatDuration(duration),
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    modifier = Modifier
                        .padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        )
                )
            }
        }
        // The weight lets this column take the width that remains beside the fixed-size thumbnail.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f, true)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FontText(
                    text = title,
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .weight(1f, true)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_material_link),
                    contentDescription = "action icon",
                    tint = Colors.VectorBasicMain.value,
                )
            }
            // Unlike the compact layout, there is no spacer here, so the description sits directly
            // under the title row.
            if (description.isNotEmpty()) {
                FontText(
                    text = description,
                    fontStyle = FontStyle.CAPTION_SMALL,
                    maxLines = 2,
                    color = Colors.TextBasicSecondary,
                )
            }
        }
    }
}

/**
 * item is a lambda that is called separately by the click handler and by the content. The click
 * therefore reports whatever item() returns at the moment of the tap.
 */
@Composable
fun ReferredMaterialCard(
    modifier: Modifier = Modifier,
    large: Boolean,
    fillWidth: Boolean,
    item: () -> VideoReference,
    onClick: (VideoReference) -> Unit,
) {
    // This fixed width is used only when fillWidth is false.
    val cardWidth = 380.dp

    // The modifiers are applied in the order width, background, clickable, padding. As a result,
    // the whole card, including its 12 dp inset, is tinted and tappable, and the padding only
    // insets the content.
    Box(
        modifier = (if (fillWidth) modifier.fillMaxWidth(1f) else modifier.width(width = cardWidth))
            .background(
                Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(cardCornerRadius)
            )
            .clickable { onClick(item()) }
            .padding(12.dp)
    ) {
        // large only chooses which layout is drawn. Both layouts receive the same four values
        // taken from the item.
        item().also { item ->
            if (large) {
                item.video.also { video ->
                    ReferredMaterialItemLarge(
                        title = video.name,
                        description = item.description,
                        imageUrl = video.thumbnailUrl.orEmpty(),
                        duration = video.duration
                    )
                }
            } else {
                item.video.also { video ->
                    ReferredMaterialItemSmall(
                        title = video.name,
                        description = item.description,
                        imageUrl = video.thumbnailUrl.orEmpty(),
                        duration = video.duration
                    )
                }
            }
        }
    }
}
