/*
 * Draws the end screen of the matching-pairs game. MatchingPairsResult shows its content only
 * while a Result state is passed: it slides the content in from below and fades it out once the
 * state becomes null. ResultContent stacks an image, a heading and a ghost button wired to
 * onRestartClicked, and an EmojiAnimatedButton below it calls onFinishClicked. While
 * isAnimatingFinish is set, the emoji button plays its finish animation and reports the end
 * through onFinishAnimationCompleted, and an InteractionBlocker covers the screen.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.arch.utils.ext.createImageDataPainter
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.InteractionBlocker
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState

/**
 * It is declared on ColumnScope so it can use weight; the image takes whatever height the column
 * has left, while the heading and button keep their size.
 */
@Composable
private fun ColumnScope.ResultImage() {
    Image(
        painter = createImageDataPainter(ImageData.ImageDrawableResource(R.drawable.ic_score_result)),
        contentDescription = "",
        modifier = Modifier.weight(1f),
    )
}

@Composable
private fun FinishButton(
    onClick: () -> Unit,
) {
    UULAButtonGhost(
        onClick = onClick,
        text = stringResource(R.string.finish_matching_cards_button),
        contentColors = ClickableItemColor.Default,
        textColors = ClickableItemColor.Default,
        startIconRes = R.drawable.ic_check,
    )
}

@Composable
private fun ResultContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // No top padding on tablets in portrait orientation
    val topPadding = if (isTablet() && !isLandscape()) 0.dp else contentSpacing
    // The rounded background comes before padding, so it also covers the padded edges and the
    // padding only insets the children.
    Column(
        modifier = modifier
            .fillMaxSize()
            .roundedBackground(Colors.BackgroundPositive, Radius.RADIUS_X6)
            .padding(
                start = contentSpacing,
                top = topPadding,
                end = contentSpacing,
                bottom = bottomSpacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResultImage()
        FontText(
            text = stringResource(R.string.you_did_it),
            fontStyle = FontStyle.HEADING_LARGE,
            modifier = Modifier.padding(top = 12.dp, bottom = 60.dp),
        )
        FinishButton(onClick)
    }
}

@Composable
fun MatchingPairsResult(
    result: MatchingPairsScreenState.Result?,
    onFinishClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // initialOffsetY returns the full height, so the content starts one whole height below its
    // final place; entry and exit both last 300 ms. The content stays composed during the
    // fade-out, when result is already null.
    AnimatedVisibility(
        visible = result != null,
        enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }),
        exit = fadeOut(animationSpec = tween(300)),
    ) {
        // This is true only when a Result is passed with its flag set. During the exit fade result
        // is null, so the blocker is lifted and the emoji button is told its finish animation has
        // stopped.
        val isAnimating = result?.isAnimatingFinish == true
        // The context is read only as a remember key below.
        val context = currentContext()

        // A Box draws its children in order, so the InteractionBlocker, added after the Column,
        // lies on top of both buttons.
        Box(
            modifier = modifier
                .fillMaxSize()
                .elevatedBackground(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the card all the height left after the emoji button and the 16
                // dp spacing.
                ResultContent(
                    modifier = Modifier.weight(1f),
                    onClick = onRestartClicked,
                )

                // The click lambda is remembered with context and onFinishClicked as keys, so the
                // button gets the same instance across recompositions until one of those keys
                // changes.
                EmojiAnimatedButton(
                    text = stringResource(R.string.word_lets_continue),
                    size = ButtonsSize.Large,
                    onClick = remember(context, onFinishClicked) { { onFinishClicked() } },
                    shown = isAnimating,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        )
                        .buttonWidthDefault(),
                    onEmojiShown = onFinishAnimationCompleted,
                )
            }

            InteractionBlocker(enabled = isAnimating)
        }
    }
}
