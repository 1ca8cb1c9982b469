/*
 * Draws the empty state shown when a day has no events. On tablets, an icon and the no-events text
 * are stacked together in the centre of the available space. On other devices, only the text is
 * centred.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet

@Composable
fun NoEvents() {

    // isTablet() is checked on every composition, so the layout follows whatever it reports each
    // time.
    if (isTablet()) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            // The Column is centred in the Box, and each child is centred horizontally inside it,
            // so the icon and the text line up on one vertical axis.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
               Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "video seeker back icon",
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                )
                FontText(
                    text = stringResource(id = R.string.noEvents),
                    fontStyle = FontStyle.BODY_REGULAR,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    color = Colors.TextBasicSecondary
                )
            }
        }
    } else {
        // On non-tablet devices the icon is left out and only the text is centred in the full-size
        // Box.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            FontText(
                text = stringResource(id = R.string.noEvents),
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                color = Colors.TextBasicSecondary
            )

        }
    }
}
