/*
 * Renders the duck-challenge statistics tile: a title at the top, the count centred vertically, a
 * caption hung from the count's top, and a duck image on the right edge. One ConstraintLayout that
 * fills its parent places every child. The count decides two things: whether a brand-coloured
 * gradient backdrop appears, and which image is drawn. Tablet checks choose larger spacing and a
 * smaller heading style.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

/**
 * Caption only; the caller positions it entirely through the modifier passed in.
 */
@Composable
fun DuckChallengeLabel(modifier: Modifier) {
    FontText(
        stringResource(R.string.duck_grab_first_place),
        smallCaptionStyle,
        modifier = modifier,
        color = Colors.TextBasicSecondary
    )
}

@Composable
fun DuckChallengeTile(item: StatisticsTileItem.DuckChallenge) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
    ) {
        val tablet = isTablet()
        val labelSpacing = tileHeight.dp
        val (title, gradient, count, label, icon) = createRefs()

        // The gradient is added only for a positive count, so zero leaves a plain background. It
        // is emitted first so the later children paint over it.
        if (item.count > 0)
            FriendStatisticsTileGradient(
                Colors.VectorBrandPrimaryHigh.value,
                Modifier.constrainAs(gradient) {
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

        DuckChallengeIcon(
            item.count,
            Modifier
                .constrainAs(icon) {
                    // The image is centred vertically, shifted down by SpacingLarge and pinned to
                    // the end. Its height fills the constrained space and the 1:1 ratio makes its
                    // width match that height.
                    linkTo(parent.top, parent.bottom, topMargin = SpacingLarge)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.ratio("1:1")
                }
        )

        // The title is centred horizontally at the top.
        TileTitle(
            stringResource(R.string.duck_competition),
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)
            }
        )

        DuckChallengeCount(item.count,
            Modifier
                .constrainAs(count) {
                    // The count is centred vertically, and its top margin pushes that centre down:
                    // more on tablets (SpacingMedium) than on phones (SpacingExtraSmall).
                    linkTo(
                        parent.top,
                        parent.bottom,
                        topMargin = if (tablet) SpacingMedium else SpacingExtraSmall
                    )
                    linkTo(parent.start, parent.end)
                })

        // The label is offset from the top of the count
        DuckChallengeLabel(Modifier
            .constrainAs(label) {
                linkTo(parent.start, parent.end)
                // Because the label is anchored to the count's top, it moves with the count
                // whenever the count's margin changes.
                top.linkTo(count.top, labelSpacing)
            }
        )
    }
}

@Composable
fun DuckChallengeIcon(count: Int, modifier: Modifier) {
    // A count of zero or below shows the placeholder drawable, the same threshold that switches
    // the gradient on.
    val icon = painterResource(id = if (count > 0) R.drawable.ic_tiles_duck_icon else R.drawable.ic_tiles_duck_placeholder)

    Image(icon, "", modifier
        .padding(
            top = if (isTablet()) SpacingExtraLarge else SpacingLarge
        )
        .drawWithContent {
            drawContent()
        }
    )
}

@Composable
fun DuckChallengeCount(count: Int, modifier: Modifier) {
    // The count is printed as plain toString(), for example 1234 shows as "1234". The test tag
    // lets UI tests find this text.
    FontText(count.toString(),
        if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE,
        modifier = modifier.testTag("duck_challenge_count"))
}
