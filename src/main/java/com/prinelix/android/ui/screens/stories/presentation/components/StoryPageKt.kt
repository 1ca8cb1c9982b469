/*
 * Renders the media of one story page by watching the media state in the view state and choosing a
 * renderer for its current variant: video, image, survey or digest. Each renderer gets a lambda
 * that returns the typed state, plus the optional close button. The image, survey and digest
 * renderers also turn their own callbacks into story-details UI events for the single onUIEvent
 * handler. All of them draw inside one full-size Box, so whatever is drawn later appears on top.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewState
import com.prinelix.android.utils.logErrorDetails

@Composable
fun StoryMediaContent(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit,
    closeButton: (@Composable () -> Unit)?
) {
    // collectAsState with no initial value works only on a StateFlow, so this always holds the
    // flow's current value, and each new value recomposes the branch chosen below.
    val mediaState by viewState().mediaState.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        // A delegated property can't be smart-cast, so each branch casts inside a lambda that
        // reads mediaState when it is called.
        when (mediaState) {
            is StoryMediaState.Video -> {
                StoryMediaVideoComposableContainer({ mediaState as StoryMediaState.Video }, closeButton)
            }

            is StoryMediaState.Image -> {
                renderImage({ mediaState as StoryMediaState.Image }, closeButton, onUIEvent)
            }

            is StoryMediaState.Survey -> {
                renderSurvey({ mediaState as StoryMediaState.Survey }, closeButton, onUIEvent)
            }

            is StoryMediaState.Digest -> {
                renderDigest({ mediaState as StoryMediaState.Digest }, closeButton, onUIEvent)
            }

            is StoryMediaState.Empty -> {
                // Nothing is drawn for Empty, and the log is written again on each recomposition
                // while the state stays Empty.
                logErrorDetails("Story media type binding not implemented", "StoryPageItem")
            }
        }
    }
}

@Composable
private fun StoryMediaVideoComposableContainer(
    videoProvider: () -> StoryMediaState.Video,
    closeButton: (@Composable () -> Unit)?
) {
    val mediaVideo = videoProvider()

    // The player is drawn first, so the loader or error placeholder and then the close button are
    // stacked on top of it.
    StoryMediaVideoComposable(videoProvider)

    if (mediaVideo.isLoading) {
        LoaderOverlay(isFullScreen = true)
    } else if (mediaVideo.isError) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            RoundedStoryImage(
                modifier = roundedStoryModifier()
            )
        }
    }

    // The close button is drawn last in every renderer that draws it here, so it stays above any
    // overlay.
    closeButton?.invoke()
}

@Composable
private fun renderImage(
    imageProvider: () -> StoryMediaState.Image,
    closeButton: (@Composable () -> Unit)?,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    val storyMediaImage = imageProvider()

    StoryMediaImageComposable(
        url = storyMediaImage.url,
        onLoadEnd = { onUIEvent(StoryDetailsUIEvent.PictureLoaded(it)) },
        onLoadStart = { onUIEvent(StoryDetailsUIEvent.StartLoading) }
    )

    if (imageProvider().isLoading) {
        LoaderOverlay(isFullScreen = true)
    }

    closeButton?.invoke()
}

@Composable
private fun renderSurvey(
    surveyProvider: () -> StoryMediaState.Survey,
    closeButton: (@Composable () -> Unit)?,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // The survey composable receives the close button itself, so this renderer draws no overlay or
    // button of its own.
    val survey = surveyProvider().item
    // The survey reports the tapped answer's id; the event carries that answer of the survey.
    StoryMediaSurvey(
        survey = survey,
        background = closeButton,
        onAnswerClick = { answerId ->
            survey.answers.find { it.id == answerId }?.let { onUIEvent(StoryDetailsUIEvent.SurveyAnswerChanged(it)) }
        }
    )
}

@Composable
private fun renderDigest(
    digestProvider: () -> StoryMediaState.Digest,
    closeButton: (@Composable () -> Unit)?,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    val digest = digestProvider()

    // The story title is the text shared with the digest image; the finished share is reported
    // as Shared.
    StoryMediaDigestComposable(
        media = digest.item,
        shareText = digest.storyTitle,
        isSharing = digest.isShareInProgress,
        onLoadEnd = { onUIEvent(StoryDetailsUIEvent.PictureLoaded(it)) },
        onLoadStart = { onUIEvent(StoryDetailsUIEvent.StartLoading) },
        onShared = { onUIEvent(StoryDetailsUIEvent.Shared) }
    )

    if (digest.isLoading) {
        LoaderOverlay(isFullScreen = true)
    }

    closeButton?.invoke()
}
