/*
 * Draws the tablet placeholder for an inbox with no notification selected: an illustration centred
 * above a body-style prompt. Unlike the file-not-found screen, it has no padding or background
 * panel and fills its parent directly.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.bodyTextTopSpacing

@Composable
internal fun TabletInboxNotSelectedNotificationScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Centring both the column and its children keeps the image and prompt together as one
        // group in the middle of the screen.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration can be at most 360 dp tall but may be shorter. Its tag lets UI
            // tests locate it.
            Image(
                painter = painterResource(R.drawable.img_inbox_tablet_no_selected),
                contentDescription = "Image inbox no selected notifications",
                modifier = Modifier
                    .heightIn(max = 360.dp)
                    .testTag("image_no_selected")
            )
            // bodyTextTopSpacing sets the gap below the image. The prompt uses the body regular
            // style and has its own test tag.
            FontText(
                text = stringResource(id = R.string.text_inbox_select_notification),
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = bodyTextTopSpacing)
                    .testTag("no_selected_text"),
            )
        }
    }
}
