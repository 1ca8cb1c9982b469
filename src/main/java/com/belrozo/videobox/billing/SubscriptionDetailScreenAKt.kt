/*
 * Renders a subscription plan screen in Jetpack Compose from a single State<SubscriptionUiState>
 * that the caller owns and updates. SubscriptionDetailScreenA wraps everything in BillingTheme and
 * picks one of three bodies from that state: a spinner that also fires onCallApi, a tappable retry
 * area, or the plan picker SelectPlansA. SelectPlansA reads prices and the annual/monthly choice
 * from the state and only reports taps through callbacks. It never changes the selection itself,
 * so the caller must update the state before the radio rows and button label change. The remaining
 * functions are previews that feed fixed states through a MutableStateFlow.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

// Shows the loading content and triggers the API call once when it enters the composition.
@Composable
private fun LoadingContent(
    loadingContent: @Composable () -> Unit,
    callApi: () -> Unit,
) {
    loadingContent()
    LaunchedEffect(Unit) {
        callApi()
    }
}

@Composable
@Preview
fun ErrorSmallScreenA() {
    // Wraps a fixed error state in a flow and converts it to State so the screen can read it; the
    // flow never emits again, so the preview stays on this one state.
    val state = MutableStateFlow(
        SubscriptionUiState(
            hasError = true
        )
    ).collectAsState()

    // Every callback is a no-op, so taps in the preview, including the retry area, do nothing.
    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Composable
fun SelectPlansA(
    onUiStateChanged: State<SubscriptionUiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
) {
    // Outer padding for the whole picker; the list and button are laid out inside it.
    val margin = dimensionResource(id = R.dimen.zm_margin_medium)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(margin)
    ) {
        // row is the plan list and btnSubscribe the button; the two refs are positioned against
        // each other below.
        val (row, btnSubscribe) = createRefs()
        val smallMargin = dimensionResource(id = R.dimen.zm_margin_small)
        val normalMargin = dimensionResource(id = R.dimen.zm_margin_normal)
        val itemHeight = dimensionResource(id = R.dimen.zm_item_height_normal)

        // Both raw price values come from the state, and the formatted result only feeds the
        // discount label on the annual row.
        val percent =
            SubscriptionTextFormatter.formatPercent(
                onUiStateChanged.value.monthlyPriceValue,
                onUiStateChanged.value.annualPriceValue
            )
        // The percent sign is appended after the resource is formatted, so whatever formatPercent
        // returns is always followed by "%".
        val btnSubscribeText = stringResource(
            id = R.string.zm_subscription_btn_pro_discount_287238,
            percent
        ) + "%"

        // This one flag decides both which row is checked and which price the button shows.
        val isAnnualSelected = onUiStateChanged.value.isAnnualSelected
        val planAnnually = stringResource(id = R.string.zm_subscription_annual_501873)
        val planMonthly = stringResource(id = R.string.zm_subscription_monthly_501873)
        // List order sets display order, so the annual row is drawn above the monthly row.
        val radioOptions = listOf(planAnnually, planMonthly)

        Column(
            modifier = Modifier
                .constrainAs(row) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With both top and bottom linked, the list is centered in the space above the
                    // button and stays normalMargin clear of it.
                    bottom.linkTo(btnSubscribe.top, margin = normalMargin)
                }
                .clip(RoundedCornerShape(smallMargin))
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
        ) {
            Column(
                modifier = Modifier
                    .selectableGroup()
            ) {
                // isAnnual is found by comparing the displayed strings; it picks the click
                // callback and whether the discount label appears.
                radioOptions.forEach { text ->
                    val isAnnual = text == planAnnually
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.zm_margin_64dp))
                            .selectable(
                                selected = if (isAnnualSelected) text == planAnnually else text == planMonthly,
                                role = Role.RadioButton,
                                onClick = if (isAnnual) onAnnualClicked else onMonthlyClicked
                            )
                    ) {
                        val (label, discount) = createRefs()
                        Text(
                            text = text,
                            modifier = Modifier.constrainAs(label) {
                                start.linkTo(parent.start, margin = normalMargin)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                        )
                        // Only the annual row gets the discount text, placed smallMargin after the
                        // plan label and centred vertically.
                        if (isAnnual) {
                            Text(
                                text = btnSubscribeText,
                                modifier = Modifier.constrainAs(discount) {
                                    start.linkTo(label.end, margin = smallMargin)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Pinned to the bottom, with its width stretched between the list's start and end so both
        // share the same edges.
        Button(onClick = onSubscribeClicked,
            modifier = Modifier.constrainAs(btnSubscribe) {
                bottom.linkTo(parent.bottom, margin = normalMargin)
                start.linkTo(row.start)
                end.linkTo(row.end)
                width = Dimension.fillToConstraints
                height = Dimension.value(itemHeight)
            },
            enabled = true,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            shape = RoundedCornerShape(normalMargin),
            content = {
                Text(
                    text = (if (isAnnualSelected) onUiStateChanged.value.priceAnnual
                    else onUiStateChanged.value.priceMonthly).orEmpty()
                )
            }
        )
    }
}

@Composable
fun SubscriptionDetailScreenA(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val normalMargin = dimensionResource(id = R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(id = R.dimen.zm_margin_32dp)
    val bigMargin24dp = dimensionResource(id = R.dimen.zm_margin_largest)
    val headerHeight = dimensionResource(id = R.dimen.zm_view_height_40dp)
    // BillingTheme supplies the MaterialTheme colour scheme read here and inside SelectPlansA.
    BillingTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            Column(
                modifier = modifier,
            ) {
                // Full-width header strip of headerHeight; a tap anywhere in it calls
                // onBackPressed.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                        .padding(start = bigMargin, top = normalMargin)
                        .clickable(onClick = onBackPressed)
                )
                Spacer(modifier = Modifier.height(bigMargin24dp))
                // Order matters: isLoading is checked first, so if both isLoading and hasError are
                // true the spinner shows and onCallApi still runs.
                when {
                    onUiStateChanged.value.isLoading ->
                        LoadingContent(
                            loadingContent = { CircularProgressIndicator() },
                            callApi = onCallApi
                        )
                    // In the error state, a tap anywhere in the remaining area calls onCallApi
                    // again.
                    onUiStateChanged.value.hasError ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(onClick = onCallApi)
                        )
                    else ->
                        SelectPlansA(onUiStateChanged, onMonthlyClicked, onAnnualClicked, onSubscribeClicked)
                }
            }
        }
    }
}

@Composable
@Preview
fun ErrorScreenA() {
    // Same fixed error state as ErrorSmallScreenA, routed to the tappable retry area.
    val state = MutableStateFlow(
        SubscriptionUiState(
            hasError = true
        )
    ).collectAsState()

    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Composable
@Preview
fun LoadingScreenA() {
    // Loading state: LoadingContent invokes onCallApi while composing, which here is a no-op.
    val state = MutableStateFlow(
        SubscriptionUiState(
            isLoading = true
        )
    ).collectAsState()

    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Composable
@Preview
fun SelectPlanScreenA() {
    // Prices are passed as preformatted display strings, while monthlyPriceValue and
    // annualPriceValue keep their defaults, so the discount percent is computed from those
    // defaults.
    val state = MutableStateFlow(
        SubscriptionUiState(
            monthlyCur = "$",
            priceMonthly = "$9.99",
            monthlyTrialDays = 0,
            priceAnnual = "$99.99",
            annualTrialDays = 0,
        )
    ).collectAsState()

    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Composable
@Preview
fun SelectPlanScreenDarkA() {
    // Leaves both trial-day fields at their defaults and otherwise matches the plain plan preview.
    val state = MutableStateFlow(
        SubscriptionUiState(
            monthlyCur = "$",
            priceMonthly = "$9.99",
            priceAnnual = "$99.99",
        )
    ).collectAsState()

    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Preview
@Composable
fun SelectPlanScreenHasFreeTrialA() {
    // Sets different trial lengths for each plan; nothing in this file reads the trial-day fields
    // directly.
    val state = MutableStateFlow(
        SubscriptionUiState(
            monthlyCur = "$",
            priceMonthly = "$9.99",
            monthlyTrialDays = 7,
            priceAnnual = "$99.99",
            annualTrialDays = 30
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}

@Composable
@Preview
fun SelectPlanSmallScreenA() {
    // Same state as SelectPlanScreenA, giving a second preview of the picker with identical
    // prices.
    val state = MutableStateFlow(
        SubscriptionUiState(
            monthlyCur = "$",
            priceMonthly = "$9.99",
            monthlyTrialDays = 0,
            priceAnnual = "$99.99",
            annualTrialDays = 0,
        )
    ).collectAsState()

    SubscriptionDetailScreenA(
        onUiStateChanged = state,
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onCallApi = {},
        onBackPressed = {}
    )
}
