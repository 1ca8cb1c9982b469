/*
 * Builds the celebration page of the first-streak dialog, with artwork, a title and a description
 * above a single bottom button. The layout follows FirstStreakFreezePage: the outer column gives
 * its leftover height to a weighted inner column, and that column gives its leftover height to
 * FirstStreakPageLayout, so only the artwork area shrinks on short screens. Unlike the freeze
 * page, the image here has a fixed square size and does not fill its box.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.bottomSheetButton
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.mediumSpacing
import com.prinelix.android.ui.common.widjets.compose.largeSpacing
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.theme.UULATheme

/**
 * Side length of the square fire image; 252.dp is used for both width and height, whatever size
 * the box has.
 */
private val pageWidth = 252.dp

/**
 * onButtonClicked is the page's only callback and is passed straight to the bottom button.
 */
@Composable
internal fun FirstStreakPage(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) keeps the height the bottom button needs and gives the rest to this column.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalSpacing)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The artwork area takes the height left after the title, the description and the
            // mediumSpacing spacer.
            FirstStreakPageLayout(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            // The title has largeSpacing above it here, against mediumSpacing on the freeze page.
            FirstStreakTitle(
                modifier = Modifier.padding(top = largeSpacing),
                text = stringResource(R.string.first_streak_dialog_title)
            )
            FirstStreakDescription(
                modifier = Modifier.padding(top = smallSpacing),
                text = stringResource(R.string.first_streak_dialog_description)
            )

            verticalSpacer(mediumSpacing)
        }

        bottomSheetButton(
            buttonText = stringResource(R.string.first_streak_dialog_button),
            onButtonClicked = onButtonClicked
        )
    }
}

@Composable
private fun FirstStreakPageLayout(
    modifier: Modifier
) {
    // The gradient fills the whole box, from iconsOrange at the top to transparent. The image is
    // drawn over it as a pageWidth square at the box's default top-start position. If the box is
    // smaller than 252.dp, the incoming constraints limit the image's size. Crop fills the square
    // by trimming the drawable's edges when its aspect ratio differs.
    BoxWithConstraints(
        modifier = modifier,
        content = {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                UULATheme.colors.iconsOrange,
                                Color.Transparent
                            )
                        )
                    )
            )

            Image(
                modifier = Modifier
                    .size(pageWidth),
                painter = painterResource(id = R.drawable.fire),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    )
}
