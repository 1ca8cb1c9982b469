/*
 * Shows the card that links to another video at the Box's top trailing corner, fed by a shared
 * reference state.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.presentation.ReferToAnotherVideo

@Composable
internal fun BoxScope.ReferToAnotherVideoSlot(
    onReferenceClick: (VideoReferenceItem) -> Unit,
    referenceState: MutableState<VideoReferenceItem?>
) {
    // A tap hands the shown item to the caller; dismissing clears that state, so the card gets a
    // null item on recomposition. The corner switches from TopEnd to TopStart in right-to-left
    // layouts.
    ReferToAnotherVideo(
        videoReferenceItem = referenceState.value,
        onClick = { referenceState.value?.let(onReferenceClick) },
        onDismiss = { referenceState.value = null },
        modifier = Modifier.align(if (isLtr()) Alignment.TopEnd else Alignment.TopStart)
    )
}
