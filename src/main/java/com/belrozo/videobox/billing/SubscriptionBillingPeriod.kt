/*
 * Renders the plan-selection screen. SelectPlans resolves two accessibility strings, one for the
 * selected indicator and one for the unselected indicator. It wraps everything in Theme and a
 * Surface, then passes the observed SubscriptionUiState, the strings and the three click callbacks
 * to SelectPlansContent. Each preview builds a fixed state with sample prices and zero trial days.
 * It turns that state into Compose State with collectAsState and runs it through SelectPlans with
 * no-op callbacks.
 */
package com.belrozo.videobox.billing

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

@Composable
fun SelectPlans(
    onUiStateChanged: State<SubscriptionUiState>,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
) {
    // The strings are resolved here, during composition, because stringResource is itself
    // composable, so SelectPlansContent receives plain text.
    val selectedIndicatorText = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val unselectedIndicatorText = stringResource(R.string.zm_accessibility_icon_item_unselected_151495)
    Theme {
        Surface(color = MaterialTheme.colorScheme.n) {
            SelectPlansContent(
                onUiStateChanged = onUiStateChanged,
                selectedIndicatorText = selectedIndicatorText,
                unselectedIndicatorText = unselectedIndicatorText,
                onAnnualClicked = onAnnualClicked,
                onMonthlyClicked = onMonthlyClicked,
                onSubscribeClicked = onSubscribeClicked
            )
        }
    }
}

@Preview
@Composable
fun SelectPlanBottomSheet() {
    // collectAsState reads the StateFlow's current value at once, and the preview stays at these
    // sample values because nothing emits afterwards.
    val previewUiState = MutableStateFlow(
        SubscriptionUiState(
            currencySymbol = "$",
            monthlyPrice = "$9.99",
            monthlyTrialDays = 0,
            annualPrice = "$99.99",
            annualTrialDays = 0
        )
    ).collectAsState()

    SelectPlans(
        onUiStateChanged = previewUiState,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {}
    )
}

@Preview
@Composable
fun SelectPlanBottomSheetDark() {
    val previewUiState = MutableStateFlow(
        SubscriptionUiState(
            currencySymbol = "$",
            monthlyPrice = "$9.99",
            monthlyTrialDays = 0,
            annualPrice = "$99.99",
            annualTrialDays = 0
        )
    ).collectAsState()

    SelectPlans(
        onUiStateChanged = previewUiState,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {}
    )
}
