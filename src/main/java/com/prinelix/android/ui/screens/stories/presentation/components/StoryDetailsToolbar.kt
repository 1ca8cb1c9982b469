/*
 * Builds the header row of the story details screen: an optional story image with titles on the
 * left and a close button on the right, with the whole row acting as one tap target.
 * StoryDetailsToolbar sizes the row using isTablet. When isShowToolbarContent is true it delegates
 * to StoryImage and StoryTitles; otherwise a weighted Spacer fills the row. StoryImage chooses
 * between a layered picture (a background image with a small icon centred on top) and a single
 * round image. StoryTitles stacks a title above an optional caption. Test tags on each piece let
 * UI tests find them.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall

@Composable
internal fun StoryDetailsToolbar(
    imageUrl: String,
    storyImageBackgroundUrl: String?,
    storyImageUrlInterest: String?,
    title: String,
    storySubtitle: String?,
    isShowToolbarContent: Boolean,
    onCloseButtonClicked: () -> Unit,
    onToolbarClicked: () -> Unit,
) {
    // The row height is in dp: 60 on tablets and 56 otherwise, converted with height.dp below.
    val height = if (isTablet())
        60
    else
        56

    // Padding comes before height in the chain, so the top spacing is added outside the fixed
    // height. On a phone the row therefore occupies 56dp plus spacingMedium.
    Row(
        modifier = Modifier
            .padding(top = if (isTablet()) spacingLarge else spacingMedium)
            .fillMaxWidth()
            .height(height.dp)
            .clickableWithoutRipple {
                // A tap anywhere on the row, without a ripple, is reported through
                // onToolbarClicked. The close button has its own onClick and handles taps on
                // itself.
                onToolbarClicked()
            }
            .testTag("toolbar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When this is false, the image and titles are not composed at all rather than merely
        // hidden.
        if (isShowToolbarContent) {
            StoryImage(
                imageUrl = imageUrl,
                backgroundUrl = storyImageBackgroundUrl,
                iconUrl = storyImageUrlInterest,
                description = title,
            )
            // A null subtitle is turned into an empty string, which StoryTitles's isNotBlank check
            // skips. The 1f weight gives the titles all the width left between the image and the
            // close button.
            StoryTitles(
                title = title,
                subtitle = storySubtitle ?: "",
                modifier = Modifier
                    .weight(1f),
            )
        } else {
            // The spacer takes the free width so the close button stays at the end of the row even
            // when there is no content.
            Spacer(modifier = Modifier.weight(1f))
        }
        // A start padding of spacingLarge separates the button from the content.
        CloseIconButton(
            modifier = Modifier
                .padding(start = spacingLarge),
            onClick = { onCloseButtonClicked() },
        )
    }
}

@Composable
internal fun StoryImage(
    imageUrl: String,
    backgroundUrl: String?,
    iconUrl: String?,
    description: String,
) {
    // The outer image diameter in dp is 48 on tablets and 40 on phones. The overlay icon below is
    // 24 or 20, about half of that.
    val size = if (isTablet()) 48 else 40
    // remember is keyed on imageUrl, so the ImageData is rebuilt only when the URL changes. A
    // blank URL, meaning empty or whitespace only, goes straight to the error drawable instead of
    // being loaded.
    val storyImage =
        remember(imageUrl) {
            if (imageUrl.isBlank()) {
                ImageData.ImageDrawableResource(
                    res = R.drawable.ic_image_error_24px,
                )
            } else {
                ImageData.ImageUrl(imageUrl)
            }
        }

    when {
        // Any non-empty backgroundUrl selects the layered branch, and imageUrl is then not shown.
        // A whitespace-only backgroundUrl also lands here, because isNullOrEmpty does not trim.
        !backgroundUrl.isNullOrEmpty() -> {
            val iconSize =
                if (isTablet()) 24 else 20

            Box(
                modifier =
                Modifier.size(size.dp),
                contentAlignment = Alignment.Center,
            ) {
                // This image is drawn first, so it lies beneath the icon in the Box, and it falls
                // back to the error drawable if loading fails.
                loadImageComposeWithErrorPlaceholder(
                    data = ImageData.ImageUrl(backgroundUrl),
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(Radius.RADIUS_FULL)
                        .testTag("story_image_back"),
                    placeHolder =
                    R.drawable.ic_image_error_24px,
                    contentDescription = description,
                )

                // The icon is centred by the Box's contentAlignment. It uses the same "story_icon"
                // tag as the single-image branch, so tests find the icon under one tag in both
                // layouts, and only one branch is ever composed at a time.
                loadImageCompose(
                    modifier =
                    Modifier
                        .size(iconSize.dp)
                        .clip(Radius.RADIUS_FULL)
                        .testTag("story_icon"),
                    data = ImageData.ImageUrl(iconUrl ?: ""),
                )
            }
        }

        else ->
            loadImageComposeWithErrorPlaceholder(
                data = storyImage,
                modifier =
                Modifier
                    .size(size.dp)
                    .clip(Radius.RADIUS_FULL)
                    .testTag("story_icon"),
                placeHolder =
                R.drawable.ic_image_error_24px,
                contentDescription = description,
            )
    }
}

@Composable
internal fun StoryTitles(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    // Tablets use the larger subheading style for the title, and phones use the small one.
    val fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.SUBHEADING_SMALL
    Column(
        horizontalAlignment = Alignment.Start,
        modifier =
        modifier
            .padding(start = if (isTablet()) spacingMedium else spacingSmall),
    ) {
        // The title is always composed, even when it is empty.
        FontText(
            text = title,
            fontStyle = fontStyle,
            modifier =
            Modifier
                .testTag("story_title"),
        )

        // The caption appears only when the subtitle contains a non-whitespace character.
        if (subtitle.isNotBlank()) {
            FontText(
                text = subtitle,
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier =
                Modifier
                    .testTag("story_subtitle"),
            )
        }
    }
}
