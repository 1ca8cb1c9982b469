/*
 * Builds the bold, centred white label of the subscribe button from the selected billing period
 * and that period's free-trial length in the UI state.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

@Composable
private fun RowScope.SubscribeButtonLabel(
    isAnnualSelected: Boolean,
    onUiStateChanged: State<SubscriptionUiState>,
) {
    // isAnnualSelected picks the annual or monthly trial length; a positive count fills the
    // start-trial string, while zero or less falls back to upgrade-now. For example, annual with
    // annualFreeTrialDays 7 formats the trial text with 7, and monthly with 0 shows upgrade-now.
    val text = if (isAnnualSelected) {
        val days = onUiStateChanged.value.annualFreeTrialDays
        if (days > 0) {
            stringResource(R.string.zm_subscription_start_free_trial_501873, days)
        } else {
            stringResource(R.string.zm_subscription_upgrade_now_501873)
        }
    } else {
        val days = onUiStateChanged.value.monthlyFreeTrialDays
        if (days > 0) {
            stringResource(R.string.zm_subscription_start_free_trial_501873, days)
        } else {
            stringResource(R.string.zm_subscription_upgrade_now_501873)
        }
    }
    // The explicit color and fontSize override the matching values from the bodyLarge style.
    Text(
        text = text,
        color = colorResource(id = R.color.zm_v1_white),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}
