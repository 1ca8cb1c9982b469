/*
 * Lays out a lesson screen inside a BoxWithConstraints by deriving the player, text and list
 * heights from the box's maximum size. While not fullscreen it reports a bottom sheet peek height.
 * It then renders uulaVideoPlayerLayout in a MotionLayout and draws the caller's content last. The
 * player view model comes from Hilt at runtime or from a remembered stub in inspection mode, and
 * its collected view state goes to the layout with all constructor state.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.MotionLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.instantSpec
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.presentation.components.captionStyle
import com.prinelix.android.ui.screens.lesson.presentation.components.getTotalHeight

private class LessonBoxContent(
    private val contentItem: LessonContentItem,
    private val isFullscreen: Boolean,
    private val onEvent: (LessonUIEvent) -> Unit,
    private val context: Context,
    private val content: @Composable BoxWithConstraintsScope.(Modifier) -> Unit,
    private val topPadding: Float,
    private val contentList: ContentListState,
    private val listState: LazyListState,
    private val sheetState: UULASheetState,
    private val scaffoldState: BottomSheetScaffoldState,
    private val bookmarkState: BookmarkIconState,
    private val videoArgs: VideoPlayerArgs,
    private val onBack: () -> Unit,
    private val isTablet: Boolean,
    private val practiceState: VideoPracticeState?,
    private val isSubscribed: Boolean,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val videoContentItem = contentItem as? LessonContentItem.Video
        // A non-video item never counts as having video text, because the safe cast leaves
        // videoContentItem null.
        val hasVideoText = videoContentItem != null &&
            (!videoContentItem.description.isNullOrEmpty() || videoContentItem.referredVideosCount > 0)
        // 16:9 player height for the width that is left for the video
        val videoPlayerHeight = (scope.maxWidth - TabletUtils.sidePadding) / 16 * 9
        // Without video text the caption line is left out of the text block, so less height is
        // reserved for it.
        val totalHeightWithoutImage = if (hasVideoText) getTotalHeight() else getTotalHeight() - captionStyle.lineHeight.dp
        // For example, if maxWidth minus sidePadding is 320dp the player is 180dp; with a 200dp
        // text block in a 360dp tall landscape box, 380dp exceeds 360dp and the flag is true.
        val isLandscapeWithoutImage = isLandscape() && videoPlayerHeight + totalHeightWithoutImage > scope.maxHeight
        val isTooTall = isCompactHeight(scope.maxHeight)
        // The list height is only computed when isCompactHeight reports the box as compact; a
        // 600dp box with a 200dp total height leaves 400dp, from which collapsedHeightThreshold is
        // then subtracted.
        val itemsListHeight = if (isTooTall) {
            val sheetPeekHeight = scope.maxHeight - getTotalHeight()
            sheetPeekHeight - collapsedHeightThreshold
        } else {
            0.dp
        }
        if (!isFullscreen) {
            val sheetPeekHeightDp = scope.maxHeight - videoAspectHeight() - spacingMedium
            // Keyed on the computed height, so peekHeightEffect reruns only when that value
            // changes; because it sits inside the branch, the effect leaves composition when
            // fullscreen turns on.
            LaunchedEffect(Dp(sheetPeekHeightDp.value)) {
                peekHeightEffect(onEvent, sheetPeekHeightDp.value, context)
            }
        }
        // The remembered stub keeps one instance across recompositions, so inspection rendering
        // works without Hilt.
        val videoPlayerViewModel: VideoPlayerContract.ViewModel = if (isInspectionMode()) {
            remember { VideoPlayerContract.ViewModel.stub() }
        } else {
            hiltViewModel<VideoPlayerViewModel>()
        }
        // collectAsState makes this composable recompose whenever the player's view state emits.
        val videoPlayerState = videoPlayerViewModel.container.viewState.collectAsState()

        MotionLayout(
            animationSpec = instantSpec(),
            modifier = Modifier.fillMaxSize(),
        ) {
            // Arguments are positional, so their order must match the parameter list of
            // uulaVideoPlayerLayout.
            uulaVideoPlayerLayout(
                videoPlayerState, isFullscreen, isLandscapeWithoutImage, topPadding,
                contentList, onEvent, listState, isTooTall, scope, sheetState,
                contentItem, scaffoldState, bookmarkState, videoArgs,
                onBack, isTablet, practiceState, isSubscribed, itemsListHeight,
            )
        }

        // Emitted after the MotionLayout, so inside the box the caller's content is drawn above
        // the player layout.
        content(scope, Modifier)
    }
}
