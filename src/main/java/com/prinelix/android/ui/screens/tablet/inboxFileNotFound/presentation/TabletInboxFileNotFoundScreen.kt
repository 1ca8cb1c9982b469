/*
 * Draws the tablet placeholder shown when an inbox file cannot be found. It is a rounded, elevated
 * panel with an illustration centred above a caption. It takes no parameters and reads no view
 * state, so it renders the same content every time.
 */
package com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.captionTextTopSpacing
import com.prinelix.android.ui.common.widjets.compose.containerSpacing

@Composable
internal fun TabletInboxFileNotFoundScreen() {
    // Padding comes before fillMaxSize and background, so the rounded backdrop is inset by
    // containerSpacing from the parent's edges rather than drawn under the padding.
    Box(
        modifier = Modifier
            .padding(containerSpacing)
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(Radius.RADIUS_X8.value)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The column centres itself in the box and centres its children horizontally, so the image
        // and caption stay together as one group in the middle.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // heightIn caps the illustration at 328 dp tall without forcing a minimum height. The
            // test tag lets UI tests find it.
            Image(
                painter = painterResource(R.drawable.img_inbox_not_found),
                contentDescription = "Image inbox not found",
                modifier = Modifier
                    .heightIn(max = 328.dp)
                    .testTag("image_not_found")
            )
            // Top padding separates the caption from the image. The tag lets UI tests find the
            // caption.
            FontText(
                text = stringResource(id = R.string.text_inbox_file_not_found),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = captionTextTopSpacing)
                    .testTag("not_found_text"),
            )
        }
    }
}
