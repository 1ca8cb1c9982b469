/*
 * Reads the Boolean held by a MutableState; the argument must not be null. Also draws the guide
 * video player floating over the information list, pinned to the placeholder in its top item.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer

internal fun unwrapBoolean(value: MutableState<Boolean>?): Boolean {
    return value!!.value
}

/**
 * Nothing is drawn until player arguments exist. Outside full screen the player follows the
 * placeholder: its offset is the placeholder's y minus the list scroll while the top item is the
 * first visible one, and one screen height above once it has scrolled away.
 */
@Composable
internal fun ConstraintLayoutScope.GoalsInformationVideoPlayer(
    isFullScreen: Boolean,
    videoPlayerArgs: VideoPlayerArgs?,
    listState: LazyListState,
    screenHeight: Int,
    topContentOffset: MutableState<Int>,
    contentReference: ConstrainedLayoutReference,
) {
    val args = videoPlayerArgs ?: return
    val player = createRef()
    UULAVideoPlayer(
        args = args,
        modifier = Modifier
            .constrainAs(player, GoalsInformationVideoPlayerConstraints(contentReference))
            .offset {
                val y = when {
                    isFullScreen -> 0
                    listState.firstVisibleItemIndex == 0 ->
                        topContentOffset.value - listState.firstVisibleItemScrollOffset
                    else -> -screenHeight
                }
                IntOffset(0, y)
            },
    )
}
