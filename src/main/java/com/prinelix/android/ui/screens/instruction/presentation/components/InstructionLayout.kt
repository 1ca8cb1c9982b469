/*
 * Draws the instruction screen: a centred title, a rounded 424dp box filled by a caller-supplied
 * content slot, and a numbered list of steps. InstructionCardOrSkeleton is the entry point. It
 * picks a side-by-side landscape layout or a single scrolling column, and shows skeleton
 * placeholders while loading. Both layouts pass the slot a fillMaxSize modifier so its content
 * fills the padded box. InstructionVideo is one such content: it binds an ExoPlayer to an embedded
 * PlayerView.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.TextSpacing
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import kotlinx.collections.immutable.ImmutableList

/**
 * Side-by-side layout with the title above a row. The step list has a fixed 380dp width, and
 * weight(1f) gives the media box all the row width left after that width and the SectionSpacing
 * gap. Only the step list scrolls, so a long list never moves the box.
 */
@Composable
internal fun InstructionCard(
    modifier: Modifier,
    title: String,
    steps: ImmutableList<String>,
    content: @Composable (Modifier) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontText(
            text = title,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = TextSpacing),
        )

        Row(
            modifier = Modifier
                .padding(top = SectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(SectionSpacing)
        ) {
            // Padding comes after roundedBackground, so the ContentPadding inset sits inside the
            // rounded fill and the slot content is drawn within it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(424.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation5.value,
                        radius = Radius.RADIUS_X4
                    )
                    .padding(ContentPadding),
                contentAlignment = Alignment.Center
            ) {
                content(Modifier.fillMaxSize())
            }

            NumericList(
                modifier = Modifier
                    .width(380.dp)
                    .verticalScroll(rememberScrollState()),
                items = steps,
            )
        }
    }
}


/**
 * Picks the layout from orientation, the loading flag and forceScrollable. If isLandscape() is
 * true and forceScrollable is false, it shows the row layout, or SkeletonCard while loading.
 * Otherwise it shows the scrolling column, or SkeletonList while loading. For example, landscape
 * with forceScrollable=true and isLoading=false gives ScrollableInstructionCard. The default
 * content draws nothing, which leaves the box empty.
 */
@Composable
internal fun InstructionCardOrSkeleton(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    steps: ImmutableList<String>,
    forceScrollable: Boolean = false,
    content: @Composable (Modifier) -> Unit = {},
) {
    if (isLandscape() && !forceScrollable) {
        if (isLoading) {
            SkeletonCard(modifier = modifier)
        } else {
            InstructionCard(
                modifier = modifier,
                title = title,
                steps = steps,
                content = content,
            )
        }
    } else {
        if (isLoading) {
            SkeletonList(modifier = modifier)
        } else {
            ScrollableInstructionCard(
                modifier = modifier,
                title = title,
                steps = steps,
                content = content
            )
        }
    }
}


/**
 * Single-column layout in which the whole column scrolls. The box and the step list stack
 * vertically, and the list has no scroll state of its own.
 */
@Composable
internal fun ScrollableInstructionCard(
    modifier: Modifier,
    title: String,
    steps: ImmutableList<String>,
    content: @Composable (Modifier) -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontText(
            text = title,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = TextSpacing),
        )

        // The top padding comes before the background, so the SectionSpacing gap falls outside the
        // rounded fill. fillMaxWidth stretches the box across the column.
        Box(
            modifier = Modifier
                .padding(top = SectionSpacing)
                .fillMaxWidth()
                .height(424.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation5.value,
                    radius = Radius.RADIUS_X4
                )
                .padding(ContentPadding),
            contentAlignment = Alignment.Center,
        ) {
            content(Modifier.fillMaxSize())
        }

        NumericList(
            modifier = Modifier
                .padding(top = SectionSpacing)
                .padding(horizontal = HorizontalSpacing),
            items = steps,
        )
    }
}


/**
 * Embeds the given ExoPlayer in a PlayerView with its built-in controller. When player is null it
 * returns at once and draws nothing.
 */
@Composable
internal fun InstructionVideo(
    modifier: Modifier,
    player: ExoPlayer?,
) {
    if (player == null) return

    // playWhenReady is set before prepare, so playback starts as soon as preparation finishes.
    // Both calls run once for each player instance, not on every recomposition.
    LaunchedEffect(player) {
        player.playWhenReady = true
        player.prepare()
    }

    val context = LocalContext.current

    // The factory creates the PlayerView once, and update reassigns the player on later
    // recompositions so a different instance takes over the same view. The aspect ratio is width
    // over height: 16/10 = 1.6 on phones, and otherwise 6/13 ≈ 0.46, which is taller than wide.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                useController = true
                this.player = player
            }
        },
        modifier =
            Modifier
                .aspectRatio(
                    ratio = if (isPhone()) 16f / 10 else 6f / 13F,
                ),
        update = { it.player = player },
    )
}
