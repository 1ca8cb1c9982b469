/*
 * Builds the rounded reaction cards that stack an emoji above a one-line, shrink-to-fit label, as
 * tilted "remembered"/"forgotten" cards and as upright tagged items. Each public composable fixes
 * one emoji and string resource and delegates to ReactionCard or ReactionItem. Both use the same
 * BoxScope helpers: EmojiIcon aligned to the top end and ReactionLabel to the bottom end of the
 * same box.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.ui.common.utils.typography.FontStyle
import kotlin.math.abs

@Composable
internal fun BoxScope.EmojiIcon(emoji: String) {
    // The emoji is sized from the headline style's single-line height, so the card's top area
    // follows that style.
    val fontStyle = FontStyle.HEADLINE_LARGE
    val lineSpacingExtra = fontStyle.lineSpacingExtra
    // Only a negative line spacing is compensated, by half of its amount
    val bias = abs(if (lineSpacingExtra > 0) 0 else lineSpacingExtra).toFloat() / 2F
    // For example, with a line spacing of -8 the bias is 4, so the emoji is 4dp shorter than one
    // line and is shifted 4dp up. A positive spacing gives a bias of 0 and no shift.
    val emojiSize = fontStyle.singleLineHeight - bias
    FontText(
        text = emoji,
        fontStyle = fontStyle,
        modifier = Modifier
            .testTag("reaction_emoji")
            .height(emojiSize.dp)
            .offset(y = (-bias).dp)
            .align(Alignment.TopEnd)
    )
}

@Composable
internal fun BoxScope.ReactionLabel(label: String) {
    val fontStyle = FontStyle.HEADING_SMALL
    // The label starts at the heading size and may shrink to a minimum of 12 so that it fits on
    // one line.
    AutoSizeableText(
        text = label,
        font = fontStyle.font,
        letterSpacing = 0.sp,
        maxFontSize = fontStyle.size.toTextUnit(),
        minFontSize = 12.toTextUnit(),
        color = Colors.TextBasicInverted.value,
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .testTag("reaction_label"),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@Composable
internal fun ReactionCard(emoji: String, label: String, modifier: Modifier) {
    // The padding comes before width and height, so it lies outside the 132x124 card. On a phone
    // the whole element is therefore 180 by 188dp.
    val paddedModifier = if (isTablet()) modifier.padding(70.dp) else modifier.padding(horizontal = 24.dp, vertical = 32.dp)
    Box(
        modifier = paddedModifier
            .width(132.dp)
            .height(124.dp)
            .roundedBackground(Colors.BackgroundElevationInverted, Radius.RADIUS_X6)
            .padding(horizontal = HorizontalContentSpacing, vertical = ContentSpacing),
        contentAlignment = Alignment.TopCenter
    ) {
        // Both children sit in the same box, so the emoji is aligned at the top end and the label
        // at the bottom end.
        EmojiIcon(emoji)
        ReactionLabel(label)
    }
}

@Composable
fun RememberedReactionCard(modifier: Modifier) {
    ReactionCard(
        label = stringResource(R.string.tricky_words_results_reaction_remember_label),
        emoji = "\uD83D\uDE0E",
        modifier = modifier.graphicsLayer(remember<GraphicsLayerScope.() -> Unit> { { rotationZ = 6f } })
    )
}

@Composable
fun ForgottenReactionCard(modifier: Modifier) {
    ReactionCard(
        label = stringResource(R.string.tricky_words_results_reaction_forgot_label),
        emoji = "\uD83D\uDE36",
        modifier = modifier.graphicsLayer(remember<GraphicsLayerScope.() -> Unit> { { rotationZ = -6f } })
    )
}

@Composable
internal fun ReactionItem(emoji: String, label: String, modifier: Modifier, testTag: String) {
    // Unlike ReactionCard, this item has no outer padding or rotation. It is 140dp wide and
    // carries a test tag built from the caller's suffix.
    Box(
        modifier = modifier
            .width(140.dp)
            .height(124.dp)
            .roundedBackground(Colors.BackgroundElevationInverted, Radius.RADIUS_X6)
            .padding(ContentSpacing)
            .testTag("reaction_$testTag"),
        contentAlignment = Alignment.TopCenter
    ) {
        EmojiIcon(emoji)
        ReactionLabel(label)
    }
}

@Composable
fun RememberedReaction(modifier: Modifier) {
    ReactionItem(
        emoji = "\uD83D\uDE0E",
        label = stringResource(R.string.tricky_words_result_loot_remember_description),
        modifier = modifier,
        testTag = "remembered"
    )
}

@Composable
fun ForgottenReaction(modifier: Modifier) {
    ReactionItem(
        emoji = "\uD83D\uDE36",
        label = stringResource(R.string.tricky_words_result_loot_forgot_description),
        modifier = modifier,
        testTag = "forgotten"
    )
}
