/*
 * Draws a single story entry: a round avatar with a coloured ring above a one-line caption, with
 * sizes chosen by isTablet(). StoryItem stacks StoryAvatar and StoryTitle in a column. StoryAvatar
 * picks the ring colour from the challenge and new-story flags, dims the avatar when nothing is
 * new and hands the picture to StoryImage. StoryImage either stacks a small icon over a background
 * image or shows imageUrl alone, falling back to the placeholder_challenge2 drawable.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.AsyncImageWithLoading
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.arch.utils.ext.AsyncImage
import com.prinelix.android.ui.common.widjets.compose.ColoredOverlay
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem

/**
 * The two smaller sizes are for the icon drawn over a background. The two larger sizes set the
 * avatar box and the item width.
 */
private val avatarSizeTiny = 32.dp
private val avatarSizeSmall = 48.dp
private val avatarSizeMedium = 64.dp
private val avatarSizeLarge = 72.dp

@Composable
private fun StoryImage(
    modifier: Modifier,
    imageUrl: String,
    background: String?,
    iconUrl: String?,
) {
    // With a background the icon is drawn centered on top of it
    if (!background.isNullOrEmpty()) {
        // The icon is 48dp when isTablet() is true and 32dp otherwise, so it sits well inside the
        // 64dp or 56dp image area.
        val iconSize = if (isTablet()) avatarSizeSmall else avatarSizeTiny
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // The background image takes the caller's modifier, so it fills the same area as the
            // Box. Its error slot draws the placeholder vector instead.
            AsyncImageWithLoading(background, modifier, imagePlaceholder = R.drawable.placeholder_challenge2) { errorStateModifier ->
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.placeholder_challenge2),
                    modifier = errorStateModifier,
                    contentDescription = null
                )
            }
            // This is declared after the background, so the Box paints it on top. A null iconUrl
            // becomes an empty URL rather than skipping the icon.
            AsyncImage(
                data = ImageData.ImageUrl(iconUrl.orEmpty()),
                modifier = Modifier
                    .size(iconSize)
                    .clip(Radius.RADIUS_FULL)
                    .testTag("story_icon")
            )
        }
    } else {
        // A blank imageUrl is replaced by the placeholder resource id itself, so the loader
        // receives the placeholder as its model instead of a blank string.
        AsyncImageWithLoading(
            imageUrl.ifBlank { R.drawable.placeholder_challenge2 },
            modifier,
            imagePlaceholder = R.drawable.placeholder_challenge2
        ) { errorStateModifier ->
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.placeholder_challenge2),
                modifier = errorStateModifier,
                contentDescription = null
            )
        }
    }
}

@Composable
internal fun StoryItem(
    story: StoryListItem,
    onClick: () -> Unit,
) {
    // The column width equals the avatar size, which also bounds how wide the single-line title
    // can be.
    Column(
        modifier = Modifier.width(if (isTablet()) avatarSizeLarge else avatarSizeMedium),
        verticalArrangement = Arrangement.spacedBy(if (isTablet()) 8.dp else 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StoryAvatar(
            story.hasNewStories,
            story.isChallengeStory,
            story.imageUrl,
            story.background,
            story.iconUrl,
            onClick = onClick
        )
        // The title is placed below the avatar with the spacing set by the column's spacedBy.
        StoryTitle(story.name)
    }
}

@Composable
private fun StoryTitle(text: String) {
    FontText(
        text = text,
        fontStyle = if (isTablet()) FontStyle.CAPTION_MEDIUM else FontStyle.CAPTION_SMALL,
        maxLines = 1,
    )
}

@Composable
private fun StoryAvatar(
    hasNewStories: Boolean,
    isChallengeStory: Boolean,
    imageUrl: String,
    background: String?,
    iconUrl: String?,
    onClick: () -> Unit
) {
    // This is the inner image size: 56dp inside a 64dp avatar on phones, or 64dp inside 72dp when
    // isTablet() is true. That leaves a 4dp margin on each side, of which the 2dp border takes the
    // outer half.
    val paddingSize = if (isTablet()) 64.dp else 56.dp

    val clipRadius = Radius.RADIUS_FULL

    // Branch order matters: the combined case must come first, or a new challenge story would fall
    // into the plain isChallengeStory branch. For example, isChallengeStory=true with
    // hasNewStories=false gives BorderAccentCautionLow, and both false gives BorderBasicActiveLow.
    val border = when {
        isChallengeStory && hasNewStories -> Colors.BorderAccentCautionHigh
        isChallengeStory -> Colors.BorderAccentCautionLow
        hasNewStories -> Colors.BorderBasicActive
        else -> Colors.BorderBasicActiveLow
    }

    // The clip and the border share Radius.RADIUS_FULL, so the ring follows the clipped outline.
    // clickableWithoutRipple makes the whole avatar box the tap target.
    Box(
        modifier = Modifier
            .size(if (isTablet()) avatarSizeLarge else avatarSizeMedium)
            .clip(clipRadius)
            .border(
                width = 2.dp,
                color = border.value,
                shape = clipRadius.roundedCornerShape()
            )
            .clickableWithoutRipple(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        StoryImage(
            Modifier
                .size(paddingSize)
                .clip(clipRadius)
                .align(Alignment.Center),
            imageUrl,
            background,
            iconUrl
        )
        // This is declared after StoryImage, so the darkening overlay is drawn over the image for
        // stories with nothing new.
        if (!hasNewStories) {
            ColoredOverlay(color = OverlayColor.DARKEN_04)
        }
    }
}
