/*
 * Shows one image from the group's URI list full screen, with a toolbar, a page label and
 * previous/next buttons, and the preview composable above it renders it with sample states from
 * the provider. The component holds no state. The caller owns both the list and the index, and the
 * component only reports taps through its callbacks: remove with the current index, dismiss, next
 * and previous. Navigation therefore works only if the caller changes currentImageIndex and
 * recomposes. When the index is outside the list, only the empty background box is drawn.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.controlsHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.controlsSpacing
import com.prinelix.android.ui.common.widjets.compose.imageHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.imageVerticalPadding
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState
import com.prinelix.android.utils.logError
import java.io.File
import java.io.IOException

/**
 * Renders the component once for each params value the provider yields, with no-op callbacks, so
 * the buttons do nothing in the preview.
 */
@Preview(device = Devices.PIXEL_7, showSystemUi = true)
@Composable
fun ComponentPreview(
    @PreviewParameter(provider = PrintedExamImageFullscreenPreviewProvider::class)
    params: PrintedExamImageFullscreenPreviewParams,
) {
    PrintedExamImageFullscreen(
        state = params.state,
        currentImageIndex = params.currentImageIndex,
        onImageRemoveClicked = {},
        onPreviewDismiss = {},
        onNextClicked = {},
        onPreviousClicked = {},
    )
}

/**
 * currentImageIndex is expected to lie in 0 until imagesUriList.size; any other value draws
 * nothing instead of throwing, because of getOrNull below.
 */
@Composable
fun PrintedExamImageFullscreen(
    modifier: Modifier = Modifier,
    state: PrintedExamImageGroupInputState,
    currentImageIndex: Int,
    onImageRemoveClicked: (Int) -> Unit,
    onPreviewDismiss: () -> Unit,
    onNextClicked: () -> Unit,
    onPreviousClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation1.value,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on both the index and the list, so either a navigation or a removal that shifts
        // the list picks the URI again. getOrNull returns null for a negative or too-large index,
        // such as index 3 in a three-item list, and all the content below is then skipped.
        remember(currentImageIndex, state.imagesUriList) {
            state.imagesUriList.getOrNull(currentImageIndex)
        }?.let { uri ->
            // Title falls back to an empty string when the name can't be read
            val fileName = remember(uri) {
                // The name comes from the URI's string form read as a path: the text after the
                // last separator, minus its last dot suffix. For example, a string ending in
                // "/scan.page1.jpg" gives "scan.page1". It is remembered per URI, so it is not
                // worked out again on every recomposition.
                try {
                    File(uri.toString()).nameWithoutExtension
                } catch (e: IOException) {
                    e.logError("Exception in file name getter", error = e)
                    ""
                }
            }
            // The label is 1-based: index 0 in a list of 3 passes the arguments 1 and 3, and the
            // string resource decides the wording.
            val pageText = stringResource(
                R.string.printed_exam_simulator_image_fullscreen_page_label,
                currentImageIndex + 1,
                state.imagesUriList.size,
            )
            // tabletContentMaxWidth caps the column's width on wide screens, and the outer Box
            // keeps it centered.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .tabletContentMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Delete passes the position, not the URI. After removing, the caller must bring
                // currentImageIndex back into range, or the screen shows only the background
                // through getOrNull.
                UULAToolbar(
                    startButton = ToolbarButton.ImageButton(
                        iconRes = R.drawable.ic_delete,
                        onClick = { onImageRemoveClicked(currentImageIndex) },
                    ),
                    title = ToolbarTitle.SmallTitle(fileName),
                    endButton = ToolbarButton.closeButton(onPreviewDismiss),
                )

                // weight(1f) gives the image all the height left after the toolbar, the page label
                // and the button row, so the controls stay on screen whatever the image's size.
                Box(
                    modifier = Modifier
                        .padding(horizontal = imageHorizontalPadding, vertical = imageVerticalPadding)
                        .weight(1f),
                ) {
                    // ContentScale.Fit scales the whole image into that area and keeps its aspect
                    // ratio, so nothing is cropped.
                    loadImageCompose(
                        data = ImageData.ImageUrl(uri.toString()),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )
                }

                FontText(text = pageText, fontStyle = FontStyle.SUBHEADING_REGULAR)

                Row(
                    modifier = Modifier.padding(horizontal = controlsHorizontalPadding, vertical = controlsSpacing),
                    horizontalArrangement = Arrangement.spacedBy(controlsSpacing),
                ) {
                    val previousText = stringResource(R.string.printed_exam_simulator_image_fullscreen_previous)
                    // Previous is disabled only on the first image, at index 0.
                    UULAButtonWithSize(
                        text = previousText,
                        enabled = currentImageIndex > 0,
                        size = ButtonsSize.Large,
                        modifier = Modifier.weight(1f),
                        startIcon = R.drawable.ic_arrow_left,
                        onClick = onPreviousClicked,
                    )
                    val nextText = stringResource(R.string.printed_exam_simulator_image_fullscreen_next)
                    // Next is disabled once the index reaches lastIndex. With 3 images, index 2
                    // enables only Previous, and a single image disables both buttons.
                    UULAButtonWithSize(
                        text = nextText,
                        enabled = currentImageIndex < state.imagesUriList.lastIndex,
                        size = ButtonsSize.Large,
                        modifier = Modifier.weight(1f),
                        endIcon = R.drawable.ic_arrow_right,
                        onClick = onNextClicked,
                    )
                }
            }
        }
    }
}
