/*
 * Renders one video story page by loading the state's shared player for the current item and
 * laying out the player view with an optional centered title and subtitle near its bottom. The
 * state lambda is read again inside the effect and the player setup block, so both use the current
 * Video state rather than one captured earlier. Callers must pass only Video states, because every
 * read casts to StoryMediaState.Video.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import android.view.ViewOutlineProvider
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.BottomSpacing
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.TextGapSpacing
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState

@Composable
fun StoryMediaVideoComposable(
    state: () -> StoryMediaState,
) {
    // The cast throws ClassCastException for any non-Video state.
    val item = state().let { it as StoryMediaState.Video }.item

    // The effect restarts only when videoUrl changes, so edits to other item fields do not reload
    // the player.
    LaunchedEffect(item.videoUrl) {
        // Prefers the DASH URL; when dashUrl is null, the item's videoUrl is compared instead.
        val currentUri = item.dashUrl ?: item.videoUrl
        val vState = state().let { it as StoryMediaState.Video }
        val player = vState.videoPlayer
        // Without a media source, the player is left exactly as it was.
        val mediaSource = vState.mediaSource ?: return@LaunchedEffect

        val playerUri = player.currentMediaItem?.localConfiguration?.uri?.toString()
        // If the player already holds this URI, the source replaces its playlist while keeping the
        // current position, so current playback is not reset.
        if (playerUri == currentUri) {
            player.setMediaSource(mediaSource, false)
        } else {
            player.setMediaSource(mediaSource)
            // playWhenReady is set before prepare so playback starts as soon as buffering
            // completes.
            player.playWhenReady = true
            player.prepare()
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (videoRef, subtitleRef, titleRef, actionRef, spacerRef) = createRefs()
        // The barrier follows the higher of the spacer and the action button; with no button, it
        // sits at the video's bottom edge.
        val barrierRef = createTopBarrier(actionRef, spacerRef)

        val player = state().let { it as StoryMediaState.Video }.videoPlayer

        // The player belongs to the view model, which reuses it for every story, so this view only
        // attaches it and never releases it.
        AndroidView(
            modifier = roundedStoryModifier(videoRef),
            factory = { context ->
                PlayerView(context).apply {
                    this.player = player
                    // Controls stay hidden and never auto-show, so taps on the story do not bring
                    // up player UI.
                    hideController()
                    controllerAutoShow = false
                    setBackgroundResource(2131231055)
                    // Clipping to the background outline gives the video the background's shape.
                    clipToOutline = true
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    resizeMode = state().let { it as StoryMediaState.Video }.resizeMode
                }
            },
        ) { view ->
            view.player = player
        }

        Spacer(
            modifier = Modifier.constrainAs(spacerRef) {
                bottom.linkTo(videoRef.bottom)
            },
        )

        val subtitle = item.subtitle
        if (subtitle != null) {
            UULATextView(
                text = subtitle,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(subtitleRef) {
                    bottom.linkTo(barrierRef, BottomSpacing)
                    start.linkTo(videoRef.start, HorizontalSpacing)
                    end.linkTo(videoRef.end, HorizontalSpacing)
                },
            )
        }

        val title = item.title
        if (title != null) {
            UULATextView(
                text = title,
                fontStyle = FontStyle.HEADING_MEDIUM,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(titleRef) {
                    // The title is stacked above the subtitle, with a text gap between them.
                    bottom.linkTo(subtitleRef.top, TextGapSpacing)
                    start.linkTo(videoRef.start, HorizontalSpacing)
                    end.linkTo(videoRef.end, HorizontalSpacing)
                },
            )
        }

        // The button is added only when both texts exist, lifting the barrier and the texts by the
        // button's height.
        if (title != null && item.subtitle != null) {
            // Invisible button that only reserves space for the barrier above it
            StoryButton(
                "",
                {},
                false,
                Modifier
                    .constrainAs(actionRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0f),
            )
        }
    }
}
