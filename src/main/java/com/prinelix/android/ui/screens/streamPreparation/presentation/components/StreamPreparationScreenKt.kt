/*
 * Shows the stream-preparation screen. StreamPreparationScreen gets the view model from the
 * supplied factory and turns each event from StreamPreparationContent into a view-model call, so a
 * tap anywhere ends in joinNativeStream. StreamPreparationContent holds no state. It draws a
 * centred column with a remote image and two lines of text, and only passes events upward.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.createImageDataPainter
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationUIEvent
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationViewModel

@Composable
fun StreamPreparationScreen(viewModel: () -> StreamPreparationViewModel) {
    // The factory lambda runs each time this composable body runs. The event handler below
    // captures the view model it returns.
    val viewModel = viewModel()

    StreamPreparationContent(
        onUIEvent = { event ->
            when (event) {
                is StreamPreparationUIEvent.JoinNativeStream -> viewModel.joinNativeStream()
            }
        }
    )
}

@Composable
fun StreamPreparationContent(
    onUIEvent: (StreamPreparationUIEvent) -> Unit
) {
    // The click target is the whole full-size box, not just the image or the text, so a tap
    // anywhere on the screen sends JoinNativeStream.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                onClick = {
                    onUIEvent(StreamPreparationUIEvent.JoinNativeStream)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(screenPadding),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // sizeIn caps the image at this size on both sides (350 dp on tablets, 280 dp
            // otherwise). aspectRatio keeps it square. weight with fill = false lets it shrink
            // below the cap when the column is short of height, so the two texts below still fit.
            val streamPreparationImageSize = if (isTablet()) 350.dp else 280.dp

            // Add the image
            Image(
                painter = createImageDataPainter(
                    ImageData.ImageUrl("https://production.cdn.example/cdn/streams/streamLoading.webp")
                ),
                contentDescription = "",
                modifier = Modifier
                    .sizeIn(maxWidth = streamPreparationImageSize, maxHeight = streamPreparationImageSize)
                    .aspectRatio(1f)
                    .weight(1f, fill = false)
            )

            // The heading sets its text to centred. The description below gives no textAlign, so
            // it uses FontText's default.
            FontText(
                text = stringResource(R.string.prepare_your_device),
                fontStyle = FontStyle.HEADING_REGULAR,
                textAlign = TextAlign.Center
            )

            FontText(
                text = stringResource(R.string.prepare_your_device_desc),
                fontStyle = FontStyle.BODY_REGULAR
            )
        }
    }
}
