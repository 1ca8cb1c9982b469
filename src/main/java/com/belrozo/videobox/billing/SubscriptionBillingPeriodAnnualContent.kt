/*
 * Draws the annual option of a billing period picker inside a ConstraintLayout. A checkmark is
 * pinned to the end when the annual plan is selected, and a vertically centred column holds the
 * annual label with a gradient discount badge, followed by a price line built from the UI state.
 * The caller supplies the labels and margins, and must call it from a ConstraintLayout content
 * block because it extends ConstraintLayoutScope. Reading onUiStateChanged.value during
 * composition makes the price line recompose whenever that state changes.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ConstraintLayoutScope.SubscriptionBillingPeriodAnnualContent(
    isAnnualSelected: Boolean,
    normalMargin: Dp,
    smallMargin: Dp,
    discount: String,
    annual: String,
    onUiStateChanged: State<SubscriptionUiState>
) {
    // Two fresh references for this scope; the composables below each bind one through
    // constrainAs.
    val (checkmarkRef, contentRef) = createRefs()
    // The checkmark appears only for the selected option. The month content tests the negated
    // flag, so when both get the same value exactly one of them shows it.
    if (isAnnualSelected) {
        Image(
            painter = painterResource(R.drawable.ic_subscriptiopn_checkmark),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(checkmarkRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = normalMargin)
                }
                .semantics {
                    // The image has no content description, so it is hidden from accessibility
                    // services rather than announced as an unlabeled image.
                    invisibleToUser()
                }
        )
    }
    // Linking both top and bottom to the parent centres the column vertically. The start link with
    // normalMargin keeps it off the leading edge, and the checkmark keeps the same margin from the
    // trailing edge.
    Column(
        modifier = Modifier.constrainAs(contentRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = normalMargin)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            Text(
                text = annual,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.zm_margin_smallest),
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.zm_margin_smallest),
                    bottom = 0.dp
                ),
            )
            // The gradient runs horizontally across the badge, between the two resource colors.
            val bgBrush = Brush.horizontalGradient(
                colors = listOf(
                    colorResource(R.color.zm_v2_annual_save_gradient_color_left),
                    colorResource(R.color.zm_v2_annual_save_gradient_color_right)
                )
            )
            // Modifier order matters here. Clip comes before background so the gradient gets the
            // rounded corners of radius smallMargin, and padding comes after background so the
            // padded area is filled too.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(smallMargin))
                    .background(bgBrush)
                    .padding(
                        start = smallMargin,
                        top = 0.dp,
                        end = smallMargin,
                        bottom = 0.dp
                    )
            ) {
                Text(
                    text = discount,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.zm_v2_annual_save_txt_color),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The line is the annual-price string, then " (", then pricePrefix followed directly by
        // the per-month string, then ")". The per-month figure is annualAmount divided by 12,
        // formatted to two decimals in the default locale, so 99.0 gives 8.25 and 100.0 gives
        // 8.33.
        Text(
            text = StringBuilder().append(
                stringResource(
                    R.string.zm_subscription_period_annual_738041,
                    onUiStateChanged.value.annualPrice
                )
            ).append(" (")
                .append(onUiStateChanged.value.pricePrefix)
                .append(
                    stringResource(
                        R.string.zm_subscription_monthly_price_501873,
                        "%.2f".format(onUiStateChanged.value.annualAmount / 12)
                    )
                ).append(")").toString(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.zm_margin_smallest),
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
        )
    }
}
