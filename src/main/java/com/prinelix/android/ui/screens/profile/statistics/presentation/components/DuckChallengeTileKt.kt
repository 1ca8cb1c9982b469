/*
 * Draws the duck challenge statistics tile in a ConstraintLayout, with a title, the challenge
 * count, a description, an icon and an optional button. The count in
 * StatisticsTileItem.DuckChallenge decides two things: whether a gradient background is drawn and
 * which icon drawable is shown. Each child composable calls isTablet() to pick its spacing, text
 * style or button size. The caller's click handler is passed unchanged to the button.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.countTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletCountTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletTileInnerSpacing
import com.prinelix.android.ui.common.widjets.compose.tileInnerSpacing
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.drawStartHalfAtEnd
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Composable
fun DuckChallengeTile(
    item: StatisticsTileItem.DuckChallenge,
    onButtonClicked: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Read once here and used only for the count's top margin. The other tablet checks happen
        // inside the child composables.
        val tabletSize = isTablet()
        val tileSize = getTileSize().dp

        // All six references are created on every composition. The image reference is constrained
        // only when count is positive, and the button reference only when hasButton is true.
        val (title, image, activityCount, activityTitle, button, iconReference) = createRefs()

        // Only a strictly positive count gets the gradient. A count of 0, or a negative one,
        // leaves the tile without a gradient and with the "off" icon.
        if (item.count > 0) {
            StatisticsTileGradient(
                gradient = Colors.VectorBrandPrimaryHigh.value,
                modifier =
                    Modifier.constrainAs(image) {
                        linkTo(top = parent.top, bottom = parent.bottom)
                        linkTo(start = parent.start, end = parent.end)
                        fillConstraints()
                    },
            )
        }

        DuckChallengeIcon(
            modifier =
                Modifier.constrainAs(iconReference) {
                    // The icon is centred vertically with a tileInnerSpacing top margin. Its
                    // height fills those constraints, and the 1:1 ratio makes its width equal to
                    // that height, so the icon is always square and sized by the tile's height.
                    linkTo(top = parent.top, bottom = parent.bottom, topMargin = tileInnerSpacing)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.ratio("1:1")
                },
            count = item.count,
        )

        TileTitle(
            text = stringResource(R.string.statistics_tiles_duck_challenge_section_title),
            modifier =
                Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    linkTo(start = parent.start, end = parent.end)
                },
        )

        DuckChallengeCount(
            modifier =
                Modifier.constrainAs(activityCount) {
                    // The count is centred vertically, and the top margin pushes it downward. The
                    // margin is tabletCountTopSpacing on tablets and countTopSpacing otherwise.
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom,
                        topMargin = if (tabletSize) tabletCountTopSpacing else countTopSpacing,
                    )
                    linkTo(start = parent.start, end = parent.end)
                },
            count = item.count,
        )
        DuckChallengeTitle(
            modifier =
                Modifier.constrainAs(activityTitle) {
                    linkTo(start = parent.start, end = parent.end)
                    // The description is placed by the count's top edge plus tileSize(), not by
                    // the count's bottom edge. Its gap therefore stays fixed even though the
                    // count's text style differs between tablet and phone.
                    top.linkTo(activityCount.top, margin = tileSize)
                },
        )
        if (item.hasButton) {
            DuckChallengeButton(
                modifier =
                    Modifier.constrainAs(button) {
                        linkTo(start = parent.start, end = parent.end)
                        // Tied only to the parent's bottom, so the button does not shift when the
                        // count or description changes size.
                        bottom.linkTo(parent.bottom, margin = tileInnerSpacing)
                    },
                onClick = onButtonClicked,
            )
        }
    }
}

@Composable
fun DuckChallengeButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The sizes are inverted relative to the screen: tablets get the Small button and phones get
    // the Large one.
    val buttonType = if (isTablet()) ButtonsSize.Small else ButtonsSize.Large
    SolidButton(
        onClick = onClick,
        text = stringResource(R.string.statistics_tiles_duck_challenge_button_title),
        size = buttonType,
        modifier = modifier.testTag("duck_challenge_button"),
        colors = ButtonColors.PrimaryColors,
    )
}

@Composable
fun DuckChallengeCount(
    modifier: Modifier,
    count: Int,
) {
    val isTablet = isTablet()
    // The raw integer is shown with no grouping or formatting. For example, 1234 renders as
    // "1234".
    UULATextView(
        text = count.toString(),
        fontStyle = if (isTablet) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
        modifier = modifier.testTag("duck_challenge_count"),
    )
}

@Composable
fun DuckChallengeTitle(modifier: Modifier) {
    UULATextView(
        text = stringResource(R.string.statistics_tiles_duck_challenge_description),
        color = Colors.TextBasicSecondary,
        fontStyle = getCaptionTextStyle(),
        modifier = modifier,
    )
}

@Composable
fun DuckChallengeIcon(
    modifier: Modifier,
    count: Int,
) {
    Image(
        painter =
            painterResource(
                id = if (count > 0) R.drawable.img_statistics_tile_duck_challenge_on else R.drawable.img_statistics_tile_duck_challenge_off,
            ),
        contentDescription = "",
        modifier =
            modifier.padding(top = if (isTablet()) tabletTileInnerSpacing else tileInnerSpacing)
                .drawWithContent(drawStartHalfAtEnd),
    )
}
