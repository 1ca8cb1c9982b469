/*
 * Draws the close icon for the video player as a clickable image without a ripple. It sizes the
 * icon by device class, adds the theme spacing around it, and passes navigation-bar inset padding
 * through thenIf keyed on enabled. Modifier order matters: padding and insets come before size, so
 * the 40 or 56 dp size applies to the image inside them, and the click area declared after size
 * covers only that sized box. The test tag lets UI tests find the button.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.compose.thenIf

@Composable
fun ContentCancelButton(
    enabled: Boolean,
    modifier: Modifier,
    onClickListener: () -> Unit,
) {
    // Uses 56 dp when isTablet() returns true, otherwise 40 dp.
    val size = if (isTablet()) 56.dp else 40.dp

    Image(
        painter = painterResource(id = R.drawable.video_player_cancel_ic),
        contentDescription = "video player cancel icon",
        modifier = modifier
            .padding(spacing)
            .thenIf(enabled) {
                // Only the navigation-bar inset is tied to enabled, and clickableWithoutRipple is
                // applied either way.
                windowInsetsPadding(WindowInsets.navigationBars)
            }
            .size(size)
            .clickableWithoutRipple(onClick = onClickListener)
            .testTag("content_view_cancel_button"),
        contentScale = ContentScale.Inside,
    )
}
