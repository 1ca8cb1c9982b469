/*
 * Provides the Compose buttons used on story screens. ShareButton wraps an outlined button with
 * the share text, the share icon and a test tag. StoryButton centres a solid button inside a panel
 * with rounded top corners, and the panel's size limits depend on whether the device is a tablet
 * and which way it is turned. StartStudyingButton places a StoryButton over a full-screen coloured
 * background.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.R

@Composable
fun ShareButton(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val text = stringResource(R.string.share_button)
    UULAButtonLarge(
        modifier = modifier.testTag("button_share"),
        onClick = onClick,
        text = text,
        enabled = enabled,
        startIcon = R.drawable.ic_share,
    )
}

/**
 * Silences the inspection that flags a parameter always passed the same value at its call sites.
 */
@Suppress("SameParameterValue")
@Composable
fun StoryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The height cap applies only on a landscape tablet; elsewhere Dp.Unspecified leaves heightIn
    // with no maximum.
    val dialogHeight = if (isTablet() && isLandscape()) arcDegrees.dp else Dp.Unspecified
    // On a portrait tablet barHeight becomes the horizontal padding on both sides of the outer
    // box; on other devices the padding is 0.dp.
    val dialogWidth = if (isTablet() && !isLandscape()) barHeight.dp else 0.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val elevation1Color = Colors.BackgroundElevation1.value
    // The outer box fills whatever space remains after that padding and centres the panel within
    // it.
    Box(
        modifier = modifier
            .padding(horizontal = dialogWidth)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the top corners are rounded, by 24.dp; heightIn comes before fillMaxSize so the
        // fill is capped at dialogHeight.
        Box(
            modifier = Modifier
                .background(
                    color = elevation1Color,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp
                    )
                )
                .heightIn(max = dialogHeight)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The padding comes before buttonWidthDefault, and the test tag is added to the
            // modifier that returns.
            SolidButton(
                modifier = Modifier
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding
                    )
                    .buttonWidthDefault().testTag(tag = "story_button"),
                onClick = onClick,
                text = text,
                enabled = enabled
            )
        }
    }
}

@Composable
fun StartStudyingButton() {
    // The hex string is turned into a colour value by toColorLong for the background below.
    val lightBlue600 = "#5918BE".toColorLong()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(lightBlue600.toULong()),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Since enabled is left at its false default, this button is drawn disabled, and its click
        // handler does nothing.
        StoryButton(
            text = "Start studying",
            onClick = {}
        )
    }
}
