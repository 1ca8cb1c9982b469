/*
 * Builds the freeze page of the first-streak dialog, with a flexible artwork area, a title and a
 * description above two stacked buttons. The caller supplies both click callbacks and the modifier
 * that sizes the outer column. The outer column gives all height not used by the buttons to a
 * weighted inner column. That column gives its own leftover height to the artwork, so on short
 * screens only the artwork shrinks while the text and buttons keep their size.
 * FirstStreakFreezePageLayout draws a theme-coloured gradient under a cropped image.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.bottomSheetButton
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.mediumSpacing
import com.prinelix.android.ui.common.widjets.compose.largeSpacing
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.extraLargeSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.theme.UULATheme

private val pageWidth = 252.dp

/**
 * The page holds no state, and each button only forwards its click to the matching lambda, so the
 * caller decides what happens next.
 */
@Composable
internal fun FirstStreakFreezePage(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) lets this column take whatever height remains after the secondary button, the
        // spacer and the primary button are measured, so the buttons keep their full size inside a
        // bounded parent.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalSpacing)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the second level of weighting: the artwork gets the height left after the
            // title, description and bottom spacer, which makes it the only part that shrinks.
            FirstStreakFreezePageLayout(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            // The title sits mediumSpacing below the artwork, a smaller gap than the largeSpacing
            // that FirstStreakPage uses.
            FirstStreakTitle(
                modifier = Modifier.padding(top = mediumSpacing),
                text = stringResource(R.string.first_streak_freeze_dialog_title)
            )
            FirstStreakDescription(
                modifier = Modifier.padding(top = smallSpacing),
                text = stringResource(R.string.first_streak_freeze_dialog_description)
            )

            // This spacer is inside the weighted column, so the extraLargeSpacing gap before the
            // secondary button is kept and the artwork gives up that space instead.
            verticalSpacer(extraLargeSpacing)
        }

        // The secondary action comes first. On tablets its side padding widens to largeSpacing;
        // otherwise it matches the text's horizontalSpacing. testTag is chained onto the modifier
        // returned by buttonWidthWideModifier so UI tests can find this button.
        UULAButtonWithSize(
            onClick = onSecondaryButtonClicked,
            text = stringResource(R.string.first_streak_freeze_dialog_secondary_button),
            size = ButtonsSize.Large,
            modifier = Modifier
                .padding(horizontal = if (isTablet()) largeSpacing else horizontalSpacing)
                .buttonWidthWideModifier()
                .testTag("first_streak_freeze_page_secondary_button")
        )

        verticalSpacer(smallSpacing)

        // The primary action comes last, at the very bottom of the page, smallSpacing below the
        // secondary button.
        bottomSheetButton(
            buttonText = stringResource(R.string.first_streak_freeze_dialog_primary_button),
            onButtonClicked = onPrimaryButtonClicked
        )
    }
}

@Composable
private fun FirstStreakFreezePageLayout(
    modifier: Modifier
) {
    // The gradient Spacer is drawn first and the Image over it, and both fill the box. The
    // gradient runs from checkmarkPrimary at the top to transparent at the bottom. Crop with
    // Center alignment scales the image until it covers the whole box and trims the edges that
    // overflow, so a box of any aspect ratio is filled.
    BoxWithConstraints(
        modifier = modifier,
        content = {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                UULATheme.colors.checkmarkPrimary,
                                Color.Transparent
                            )
                        )
                    )
            )

            Image(
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
                painter = painterResource(
                    id = UULATheme.iconsPack.firstStreakFrozen
                ),
                contentDescription = null
            )
        }
    )
}
