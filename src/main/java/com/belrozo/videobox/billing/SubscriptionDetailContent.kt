/*
 * Picks the body of the subscription screen from the current SubscriptionUiState: a loading
 * spinner, a centred error message, or the plan picker. Loading is checked before error, so a
 * state flagged as both still shows the spinner. The plan callbacks pass straight through to
 * SelectPlans, and onCallApi is handed on only in the loading branch.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

@Composable
private fun SubscriptionDetailContent(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,
    modifier: Modifier,
    normalMargin: Dp,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
) {

    // Reading .value during composition ties this function to the State, so any state change
    // recomposes it and picks the branch again.
    if (onUiStateChanged.value.isLoading) {
        showLoadingContent({ LoadingIndicatorContent(modifier = modifier) }, onCallApi)
    } else if (onUiStateChanged.value.isError) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = normalMargin, vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.zm_subscription_error_message_287238),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    } else {
        SelectPlans(
            onUiStateChanged = onUiStateChanged,
            onMonthlyClicked = onMonthlyClicked,
            onAnnualClicked = onAnnualClicked,
            onSubscribeClicked = onSubscribeClicked,
        )
    }
}
