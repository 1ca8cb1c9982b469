/*
 * Builds the inbox details screen by stacking a video player and a question-navigation area inside
 * one full-size Box. The view state is passed down as a lambda, so each child reads only the
 * fields it needs. Nothing is handled here: the screen raises UI and player events to its caller,
 * hands up its navigation controller and reports the player's measured size.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsUIEvent
import kotlinx.coroutines.InternalCoroutinesApi

@Composable
private fun Discussions(
    viewState: () -> InboxDetailsViewState,
    onUIEvent: (InboxDetailsUIEvent) -> Unit,
    modifier: Modifier
) {
    val navController = rememberNavController()
    val isTablet = isTablet()
    // Keyed on Unit, this runs once per entry into composition, so the parent receives the
    // remembered controller once rather than on every recomposition.
    LaunchedEffect(Unit) {
        onUIEvent(InboxDetailsUIEvent.DiscussionsRendered(navController))
    }
    QuestionsNavHost(
        navController,
        viewState().featureController,
        modifier
    ) {
        // The back callback carries the tablet flag read at composition time.
        onUIEvent(InboxDetailsUIEvent.DiscussionsBackPressed(isTablet))
    }
}

@OptIn(InternalCoroutinesApi::class)
@Composable
fun InboxDetailsScreen(
    viewState: () -> InboxDetailsViewState,
    onUIEvent: (InboxDetailsUIEvent) -> Unit,
    onPlayerEvent: (VideoPlayerEvent) -> Unit
) {
    // Collecting as state makes the screen recompose whenever argsFlow emits new player arguments.
    val args = viewState().argsFlow.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        UULAVideoPlayerLayout(
            modifier = Modifier.onSizeChanged { onUIEvent(InboxDetailsUIEvent.ContentHeightUpdated(it.height)) }
        ) { isFullscreen ->
            UULAVideoPlayer(
                ref = createRef(),
                isFullscreen = isFullscreen,
                args = args.value,
                commands = { viewState().commandFlow },
                onEvent = onPlayerEvent
            )
        }
        // As the later child of the Box, the discussions area is drawn over the player and fills
        // the whole box.
        Discussions(
            viewState = viewState,
            onUIEvent = onUIEvent,
            modifier = Modifier.fillMaxSize()
        )
    }
}
