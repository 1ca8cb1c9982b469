/*
 * Takes the video id from the "v" query parameter of a URL and hosts a native player view inside a
 * Box. The factory is remembered per videoId, scope and commandsFlow, so changing any of them
 * creates a new factory.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.flow.Flow

@Composable
fun YouTubePlayer(
    modifier: Modifier,
    url: YouTubeVideo.Url,
    commandsFlow: Flow<YouTubePlayerCommands>,
) {
    val videoId = Uri.parse(url.url).getQueryParameter("v")
    // A URL without a "v" parameter, or with an empty one, renders nothing.
    if (videoId.isNullOrEmpty()) {
        return
    }
    // This scope is cancelled when YouTubePlayer leaves the composition.
    val scope = rememberCoroutineScope()

    Box(modifier = modifier) {
        AndroidView(
            factory = remember(videoId, scope, commandsFlow) {
                { context: Context ->
                    // INVISIBLE keeps the layout space; the initializer shows the view once the
                    // player is ready.
                    YouTubePlayerView(context).apply {
                        visibility = View.INVISIBLE
                        addYouTubePlayerListener(
                            PlayerReadyListener(YouTubePlayerInitializer(videoId, this, scope, commandsFlow))
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = YouTubePlayerView::release,
        )
    }
}
