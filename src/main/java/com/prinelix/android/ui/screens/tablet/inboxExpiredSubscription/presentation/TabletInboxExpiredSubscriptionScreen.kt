/*
 * Draws the tablet inbox screen shown when a subscription has expired, with an image, a message
 * and a subscribe button centred on the screen. The public composable only forwards its callback
 * to a private stateless content function. That split lets the content be rendered without any
 * view model.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton

/**
 * Takes the subscribe action as a plain lambda named viewModel and invokes it on each button tap.
 */
@Composable
fun TabletInboxExpiredSubscriptionScreen(
    viewModel: () -> Unit
) {
    InboxExpiredSubscriptionContent(
        onSubscribeClick = { viewModel() },
    )
}

@Composable
private fun InboxExpiredSubscriptionContent(
    onSubscribeClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Centring the column inside a full-size Box keeps the whole group in the middle of the
        // screen, both horizontally and vertically.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Height is capped at 360 dp, so a tall image still leaves room below for the text and
            // button.
            Image(
                painter = painterResource(id = R.drawable.img_inbox_subscription_expired),
                contentDescription = "Image inbox subscription expired",
                modifier = Modifier
                    .heightIn(max = 360.dp)
                    .testTag("image_sub_expired")
            )
            FontText(
                text = stringResource(R.string.inbox_completed_progress),
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = SpacingMedium)
                    .testTag("subscription_expired_text")
            )

            // The test tags on the image, text and button give UI tests stable handles to find
            // them.
            SolidButton(
                onClick = onSubscribeClick,
                text = stringResource(R.string.subscribe),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingLarge)
                    .testTag("button_subscribe")
            )
        }
    }
}

/**
 * Renders the content with a no-op click handler, so the layout shows in the IDE preview.
 */
@Preview
@Composable
private fun TabletInboxExpiredSubscriptionScreenPreview() {
    InboxExpiredSubscriptionContent(
        onSubscribeClick = {},
    )
}
