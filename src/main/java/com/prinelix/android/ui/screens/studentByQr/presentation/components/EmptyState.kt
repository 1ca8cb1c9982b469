/*
 * Draws the screen shown when no student is loaded: a centred column with an illustration, a
 * heading and a secondary instruction line. The layout adapts to the device. Tablets get
 * horizontal padding through thenIf, and small tablets in landscape let the image flex while
 * adding spacing at the bottom. It reads no state and takes no callbacks, so it can be placed
 * wherever the empty case is chosen.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.BottomInsetSpacing
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.ImageTopSpacing
import com.prinelix.android.ui.common.widjets.compose.TitleSpacing
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf

/**
 * Every child is centred horizontally, and the testTag lets UI tests find this column by the
 * "empty_state" tag.
 */
@Composable
fun StudentByQrScreenEmptyState() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .tabletContentMaxWidth()
            .thenIf(isTablet()) {
                padding(horizontal = ContentSpacing)
            }
            .testTag("empty_state"),
    ) {
        // The modifiers apply top padding, then full width, then either weight or a fixed height;
        // ContentScale.Fit keeps the whole picture inside that box without cropping.
        Image(
            painter = painterResource(R.drawable.img_empty_state),
            contentDescription = "",
            modifier = Modifier
                .padding(top = ImageTopSpacing)
                .fillMaxWidth()
                // On small tablets in landscape the image takes the remaining space, elsewhere a fixed height
                .let { if (isLandscape() && isSmallTablet()) it.weight(1f) else it.height(395.dp) },
            contentScale = ContentScale.Fit
        )
        // TitleSpacing separates the image from the heading in both layouts.
        verticalSpacer(TitleSpacing)

        UULATextViewCompose(
            text = stringResource(R.string.stop_scanner_message_sentence),
            fontStyle = FontStyle.HEADING_REGULAR,
            textAlign = TextAlign.Center
        )

        // The secondary colour and body style mark this as the lesser line under the heading; no
        // spacer sits between the two texts.
        UULATextViewCompose(
            text = stringResource(R.string.scan_qr_instruction_sentence),
            fontStyle = FontStyle.BODY_REGULAR,
            color = Colors.TextBasicSecondary,
            textAlign = TextAlign.Center
        )
        // This spacer is added only in the weighted-image layout, because there the image fills
        // the height down to the texts and this keeps a gap below the last line.
        if (isLandscape() && isSmallTablet()) verticalSpacer(BottomInsetSpacing)
    }
}
