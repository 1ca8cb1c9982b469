/*
 * Renders a card of thumbnails for the photos attached to a printed exam simulation, plus a
 * caption comparing how many are attached with the allowed maximum. PrintedExamImageGroupInput
 * reads the URI list and limit from PrintedExamImageGroupInputState and draws one ImagePreview per
 * URI. Each preview reports clicks by position, so the caller decides what opening or removing an
 * image means. The component holds no state of its own and redraws entirely from the state it is
 * given.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState

/**
 * Draws one 60dp thumbnail with a zoom icon centred on it and a remove button at its top-left
 * corner. Tapping the thumbnail or the zoom icon calls onClick, and tapping the remove button
 * calls onRemoveClick.
 */
@Composable
fun ImagePreview(uri: Uri, onClick: () -> Unit, onRemoveClick: () -> Unit) {
    // A single tint is shared by the zoom and remove icons so both use the same colour.
    val colors = Colors.VectorBasicMain

    // Children of a Box stack in declaration order. The remove button is declared after the image
    // group, so it draws on top and takes taps where the two overlap.
    Box {
        // Offset the image so the remove button overlaps its corner
        Box(modifier = Modifier.padding(start = 8.dp, top = 8.dp)) {
            // The local URI is wrapped as ImageUrl through its string form, so the shared async
            // image loader handles it like any other image address.
            loadImageCompose(
                data = ImageData.ImageUrl(uri.toString()),
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(Radius.RADIUS_X4.value))
                    .clickableWithoutRipple(onClick = { onClick() })
                    .testTag("image_preview")
                    .thenIf(isInspectionMode()) {
                        // When isInspectionMode() returns true, the tile gets a solid background
                        // so its size and position stay visible.
                        background(ColorPrimitives.Orange050.value)
                    },
                contentDescription = "Image preview"
            )
            // The zoom icon is 40dp with small padding, centred inside the padded Box, so it sits
            // over the middle of the thumbnail. It calls the same onClick as the image.
            Image(
                painter = painterResource(id = R.drawable.ic_zoom_photo_24),
                contentDescription = "Zoom photo icon",
                modifier = Modifier
                    .size(40.dp)
                    .padding(spacingSmall)
                    .align(Alignment.Center)
                    .clickableWithoutRipple(onClick = { onClick() })
                    .testTag("zoom_image_button"),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colors.value)
            )
        }
        // Aligned TopStart of the outer Box at the origin, the remove button sits 8dp up and left
        // of the thumbnail's corner.
        Image(
            painter = painterResource(id = R.drawable.ic_cancel_24),
            contentDescription = "Remove photo button",
            modifier = Modifier
                .align(Alignment.TopStart)
                .clickableWithoutRipple(onClick = { onRemoveClick() })
                .drawWithContent { drawContent() }
                .testTag("remove_image_button"),
            colorFilter = ColorFilter.tint(colors.value)
        )
    }
}

/**
 * Lays out every attached image and a count caption inside a rounded, bordered card. The index
 * given to onImageClicked and onImageRemoveClicked is the image's position in state.imagesUriList
 * at the time of drawing.
 */
@Composable
fun PrintedExamImageGroupInput(
    modifier: Modifier,
    state: PrintedExamImageGroupInputState,
    onImageClicked: (index: Int) -> Unit,
    onImageRemoveClicked: (index: Int) -> Unit
) {
    Column(
        modifier = modifier
            .clip(Radius.RADIUS_X6)
            .background(color = Colors.BackgroundElevation2.value)
            .border(
                width = 1.dp,
                color = Colors.BorderBasicActive.value,
                shape = RoundedCornerShape(Radius.RADIUS_X6.value)
            )
            .padding(horizontal = spacingLarge)
            .padding(top = spacingSmall, bottom = spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // FlowRow wraps thumbnails onto new lines when the row runs out of width, with small
        // spacing between them.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(spacingSmall)) {
            // Each lambda captures its own index. After the caller removes an item, the list
            // shifts and the indices are reassigned on the next recomposition.
            state.imagesUriList.forEachIndexed { index, imageUri ->
                ImagePreview(
                    uri = imageUri,
                    onClick = { onImageClicked(index) },
                    onRemoveClick = { onImageRemoveClicked(index) }
                )
            }
        }

        val currentImageCount = state.imagesUriList.size
        val maxImageCount = state.maxImageCount
        // The caption colour follows the count. For example, with a maximum of 5, three images
        // give caution, five give positive, and six give negative.
        val infoColor = when {
            currentImageCount < maxImageCount -> Colors.TextAccentCaution
            currentImageCount == maxImageCount -> Colors.TextAccentPositive
            else -> Colors.TextAccentNegative
        }

        // Information about max captured images count
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingLarge),
            horizontalArrangement = Arrangement.spacedBy(spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon appears only when there are more images than the maximum. Reaching
            // the limit exactly shows the caption alone.
            if (currentImageCount > maxImageCount) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_triangle_warning_24),
                    contentDescription = "Warning icon",
                    modifier = Modifier.size(24.dp),
                    tint = infoColor.value
                )
            }
            // The caption is formatted from the current count and the maximum. weight(1f) lets it
            // take the width left after the optional icon.
            FontText(
                text = stringResource(
                    id = R.string.printed_exam_simulator_attached_students_photos_label,
                    currentImageCount,
                    maxImageCount
                ),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = infoColor,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
