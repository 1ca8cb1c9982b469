/*
 * Draws the monthly option of the billing period picker inside a ConstraintLayout. A checkmark
 * sits at the end when the annual plan is not selected, and a vertically centred column shows the
 * month label, marked as the current plan, above the monthly price. It repeats the annual
 * content's checkmark and column constraints so the two options line up. It reads monthlyPrice
 * from the UI state, so the price recomposes when that state changes.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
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
internal fun ConstraintLayoutScope.SubscriptionBillingPeriodMonthContent(
    isAnnualSelected: Boolean,
    normalMargin: Dp,
    month: String,
    onUiStateChanged: State<SubscriptionUiState>
) {
    val (checkmarkRef, contentRef) = createRefs()
    // This is the inverse of the annual content: this checkmark shows only when isAnnualSelected
    // is false.
    if (!isAnnualSelected) {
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
                    // With a null content description, the decorative checkmark is kept out of the
                    // accessibility tree.
                    invisibleToUser()
                }
        )
    }
    Column(
        modifier = Modifier.constrainAs(contentRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = normalMargin)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label always carries the current-plan suffix: month, a space, and the resource
        // string in parentheses. Unlike the price line, it is padded on all four sides.
        Text(
            text = month +
                    " (" + stringResource(R.string.zm_subscription_period_current_plan_738041) + ")",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(
                dimensionResource(R.dimen.zm_margin_smallest)
            ),
        )
        // monthlyPrice goes straight into the monthly price format string. The annual content, by
        // contrast, computes and formats its per-month figure itself.
        Text(
            text = stringResource(
                R.string.zm_subscription_monthly_price_501873,
                onUiStateChanged.value.monthlyPrice
            ),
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
