/*
 * Modifier that clips content to rounded top corners only when the shared shape state holds
 * ROUNDED_TOP. The state is read during composition, so a change triggers recomposition.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.topRoundedCornerShape
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

@Composable
internal fun Modifier.roundedTopShapeModifier(shapeState: MutableState<VideoPlayerArgs.Shape?>): Modifier =
    when (shapeState.value) {
        VideoPlayerArgs.Shape.ROUNDED_TOP -> clip(Radius.RADIUS_X4.topRoundedCornerShape())
        // A null shape returns the modifier unchanged, so no clipping is applied.
        null -> this
    }
