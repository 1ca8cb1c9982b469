/*
 * The card laid over the video player that points to another video: shown while a
 * VideoReferenceItem is present, as the expanded card on tablets and the compact card on phones.
 * Both cards draw the referred video with the videoInfo layouts, tint and round the whole card, and
 * add a close icon at the end. A tap on the card calls onClick; the close icon calls onDismiss.
 */
package com.prinelix.android.ui.common.widjets.referToAnotherVideo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.common.widjets.videoInfo.ReferredMaterialItemLarge
import com.prinelix.android.ui.common.widjets.videoInfo.ReferredMaterialItemSmall
import com.prinelix.android.ui.common.widjets.videoInfo.cardCornerRadius

/**
 * A null item draws nothing. The click covers the whole card, so the close icon, which takes its
 * own taps, is the only part that does not report onClick.
 */
@Composable
fun ReferToAnotherVideo(
    videoReferenceItem: VideoReferenceItem?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val item = videoReferenceItem ?: return
    val cardModifier = modifier
        .padding(spacingSmall)
        .clickableWithoutRipple(onClick = onClick)
    if (isTablet()) ReferVideoExpandedCard(item, onDismiss, cardModifier)
    else ReferVideoCompactCard(item, onDismiss, cardModifier)
}

/** Wide card with the 128 by 80 dp thumbnail, as wide as the referred-material cards (380 dp). */
@Composable
fun ReferVideoExpandedCard(
    item: VideoReferenceItem,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    ReferVideoCard(onDismiss, modifier.width(380.dp)) {
        ReferredMaterialItemLarge(item.videoName, item.description, item.videoThumbnail, item.videoDuration)
    }
}

/** Narrow card with the 76 by 48 dp thumbnail and the description below it. */
@Composable
fun ReferVideoCompactCard(
    item: VideoReferenceItem,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    ReferVideoCard(onDismiss, modifier.width(280.dp)) {
        ReferredMaterialItemSmall(item.videoName, item.description, item.videoThumbnail, item.videoDuration)
    }
}

@Composable
private fun ReferVideoCard(
    onDismiss: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .background(Colors.BackgroundElevation3.value, shape = RoundedCornerShape(cardCornerRadius))
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(modifier = Modifier.weight(1f)) { content() }
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacingSmall)
                .clickableWithoutRipple(onClick = onDismiss),
            tint = Colors.VectorBasicMain.value,
        )
    }
}
