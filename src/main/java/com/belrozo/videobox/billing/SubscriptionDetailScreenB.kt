/*
 * Builds a Compose screen that lets the user switch between an annual and a monthly plan, shown as
 * a pill-shaped toggle with an annual-discount badge above it. Data flows one way. A State of
 * SubscriptionDetailUiState is read during composition, SubscriptionDetailScreenB wraps
 * SelectPlansB in BillingTheme and a Surface, and SelectPlansB picks one of two layouts from
 * isAnnualSelected. Taps leave only through the onAnnualClicked and onMonthlyClicked lambdas, and
 * nothing here changes the state, so the caller must update it for the highlighted plan to move.
 * The preview functions feed fixed states through MutableStateFlow.collectAsState so each case
 * renders without a live source.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.SubscriptionDetailUiState
import us.zoom.videomeetings.R

/**
 * Renders the given loading content and then triggers the API call.
 *
 * @param loadingContent Content shown while loading.
 * @param callApi Callback to trigger the subscription API call.
 */
@Composable
private fun LoadingContent(loadingContent: @Composable () -> Unit, callApi: () -> Unit) {
    // The loading content is emitted first, then callApi runs once when this function enters the
    // composition, not again on each recomposition.
    loadingContent()
    LaunchedEffect(Unit) {
        callApi()
    }
}

/**
 * Preview of the error state; every callback is an empty lambda, so nothing reacts to taps.
 */
@Composable
@Preview
fun ErrorSmallScreenB() {
    // Wraps a fixed error state in a State so it matches the screen's parameter type; isError is
    // the only field set, and the rest keep their defaults.
    val uiState = MutableStateFlow(SubscriptionDetailUiState(isError = true)).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

/**
 * A section allowing users to select between Monthly and Annual plans.
 *
 * Features:
 * - Displays the selected plan in a highlighted pill and the other plan as a button.
 * - Shows the annual discount in a gradient badge.
 * - Provides accessibility descriptions for the selected and unselected plan.
 *
 * @param onMonthlyClicked Callback when the monthly plan is selected.
 * @param onAnnualClicked Callback when the annual plan is selected.
 * @param onSubscribeClicked Callback when the subscription button is clicked; not used by this layout.
 */
@Composable
fun SelectPlansB(
    onUiStateChanged: State<SubscriptionDetailUiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // Container
    val modifierContainer = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.zm_margin_medium))
        .semantics(mergeDescendants = false) {
        }
    // Both branches below bind their row to the same btnPlan reference with identical constraints,
    // so the badge's position does not depend on which plan is selected.
    ConstraintLayout(modifier = modifierContainer) {
        // Create references for the composables to constrain
        val (btnPlan, btnSave) = createRefs()
        val marginLargest = dimensionResource(R.dimen.zm_margin_largest)
        val marginNormal = dimensionResource(R.dimen.zm_margin_normal)
        // Reading .value during composition subscribes this composable to the State, so a new
        // state from the caller recomposes it and can flip the branch below.
        val selectPlanUiState = onUiStateChanged.value
        // The percentage comes from comparing the two renewal amounts; it is used twice: in the
        // badge text and in the spoken label for the annual option.
        val savePercentage = SubscriptionTextFormatter.formatPercent(
            selectPlanUiState.renewSpeAmount,
            selectPlanUiState.renewYearSpeAmount
        )
        // Annual discount percentage
        val annualDiscount =
            stringResource(R.string.zm_subscription_btn_pro_discount_287238, savePercentage) + "%"
        // btnShowFreeTrial holds isAnnualSelected; true renders Annual as the highlighted pill and
        // Monthly as a button, and false swaps the two.
        val btnShowFreeTrial = onUiStateChanged.value.isAnnualSelected
        // Vertical guideline at half the container width; the badge's start edge is pinned to it.
        val grdView15 = createGuidelineFromStart(0.5f)
        val marginSmall = dimensionResource(R.dimen.zm_margin_small)
        // Annual text
        val annualButtonText =
            stringResource(R.string.zm_subscription_annual_501873) + " " + annualDiscount
        // Localized state words attached as stateDescription, so accessibility services announce
        // which option is current separately from its label.
        val selectedTxt = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
        val unselectedTxt =
            stringResource(R.string.zm_accessibility_icon_item_unselected_151495)
        val heightNormal = dimensionResource(R.dimen.zm_text_normal_height)

        // The selected option is a plain Column with no click handler, and only the unselected
        // option is a Button, so tapping the current plan does nothing.
        if (btnShowFreeTrial) {
            // The first child takes fillMaxWidth(0.5f) and the second fillMaxWidth(1f). A Row
            // measures children in order against the width left over, so on a 360dp row the first
            // gets 180dp and the second the remaining 180dp.
            Row(
                modifier = Modifier
                    .constrainAs(btnPlan) {
                        top.linkTo(parent.top, margin = marginLargest)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(RoundedCornerShape(50))
                    .background(Color.e)
            ) {
                // Annual (selected)
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colorScheme.c)
                        .height(heightNormal)
                        .fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Companion.o
                ) {
                    // The visible text is just the plan name, while the semantics below give it
                    // the longer label that includes the discount.
                    Text(
                        text = stringResource(R.string.zm_subscription_annual_501873),
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // Because the badge clears its own semantics, this label is where a
                            // screen reader hears the annual discount when Annual is selected.
                            contentDescription = annualButtonText
                            stateDescription = selectedTxt
                        },
                        color = colorResource(id = R.color.zm_v1_white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.L,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.k
                    )
                }
                // Monthly (unselected)
                Button(
                    onClick = onMonthlyClicked,
                    modifier = Modifier
                        .height(heightNormal)
                        .fillMaxWidth(1f)
                        .background(Color.l)
                        .semantics(mergeDescendants = false) {
                            // Only the state is set here; the spoken label comes from the button's
                            // child Text.
                            stateDescription = unselectedTxt
                        },
                    enabled = true
                ) {
                    Text(text = stringResource(R.string.zm_subscription_monthly_501873))
                }
            }
        } else {
            // Mirror of the branch above with the roles swapped: Annual is the button on the left
            // and Monthly is the highlighted pill on the right, keeping the same left-right order.
            Row(
                modifier = Modifier
                    .constrainAs(btnPlan) {
                        top.linkTo(parent.top, margin = marginLargest)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(RoundedCornerShape(50))
                    .background(Color.e)
            ) {
                // Annual (unselected)
                Button(
                    onClick = onAnnualClicked,
                    modifier = Modifier
                        .height(heightNormal)
                        .fillMaxWidth(0.5f)
                        .background(Color.l)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the button's descendant semantics, so
                            // the plain "annual" text is not announced and the label with the
                            // discount is announced instead.
                            contentDescription = annualButtonText
                            stateDescription = unselectedTxt
                        },
                    enabled = true
                ) {
                    Text(text = stringResource(R.string.zm_subscription_annual_501873))
                }
                // Monthly (selected)
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colorScheme.c)
                        .height(heightNormal)
                        .fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Companion.o
                ) {
                    // Unlike the annual pill, this text gets no contentDescription, so it is
                    // announced by its visible text plus the selected state.
                    Text(
                        text = stringResource(R.string.zm_subscription_monthly_501873),
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            stateDescription = selectedTxt
                        },
                        color = colorResource(id = R.color.zm_v1_white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.L,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.k
                    )
                }
            }
        }
        // Annual saving badge
        Row(
            modifier = Modifier
                .constrainAs(btnSave) {
                    // The badge's bottom edge sits marginNormal above the top of the plan row, so
                    // it floats over the toggle rather than inside it.
                    bottom.linkTo(btnPlan.top, margin = marginNormal)
                    // Start at the midpoint guideline and end marginLargest before the plan row's
                    // end, which places the badge over the right half of the toggle.
                    start.linkTo(grdView15)
                    // Inside this horizontal span the badge takes 20% of the width offered to it
                    // and a fixed 18dp height; longer discount text is cut to one line with an
                    // ellipsis.
                    end.linkTo(btnPlan.end, margin = marginLargest)
                }
                .clip(RoundedCornerShape(marginSmall))
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.zm_v2_annual_save_gradient_color_left),
                            colorResource(id = R.color.zm_v2_annual_save_gradient_color_right)
                        )
                    )
                )
                .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                .fillMaxWidth(0.2f)
                .height(18.dp)
                .clearAndSetSemantics {
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Companion.k
        ) {
            // The badge row and this text both clear their semantics with empty blocks, so the
            // badge is invisible to accessibility services and the discount is announced only
            // through the annual option's label.
            Text(
                text = annualDiscount,
                modifier = Modifier.clearAndSetSemantics {
                },
                color = colorResource(id = R.color.zm_v2_annual_save_txt_color),
                fontWeight = FontWeight.J,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.k
            )
        }
    }
}

/**
 * Main layout that renders the subscription details page inside the theme and a surface.
 *
 * @param onAnnualClicked Callback when the annual plan is selected.
 * @param onMonthlyClicked Callback when the monthly plan is selected.
 * @param onSubscribeClicked Callback when the subscribe button is clicked.
 */
@Composable
fun SubscriptionDetailScreenB(
    onUiStateChanged: State<SubscriptionDetailUiState>,
    onCallApi: () -> Unit,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // True when either promotional count is positive; for example promoFreeTrialDays = 7 gives
    // true even when promoMonths is 0.
    val isFreeTrial = onUiStateChanged.value.promoFreeTrialDays > 0 ||
            onUiStateChanged.value.promoMonths > 0
    val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
    // Margin 24dp
    val bigMargin24dp = dimensionResource(R.dimen.zm_margin_largest)
    // Header view 40dp
    val headerHeight = dimensionResource(R.dimen.zm_view_height_40dp)
    // BillingTheme supplies the MaterialTheme that the colorScheme and typography lookups here and
    // in SelectPlansB read.
    BillingTheme {
        // Page item with background
        Surface(
            color = MaterialTheme.colorScheme.n
        ) {
            // The caller's modifier comes first in the chain, and fillMaxWidth is appended after
            // it.
            Column(
                modifier = modifier.fillMaxWidth()
            ) {
                // Only the state and the two plan callbacks affect what SelectPlansB draws;
                // onSubscribeClicked is passed through as documented.
                SelectPlansB(
                    onUiStateChanged = onUiStateChanged,
                    onMonthlyClicked = onMonthlyClicked,
                    onAnnualClicked = onAnnualClicked,
                    onSubscribeClicked = onSubscribeClicked
                )
            }
        }
    }
}

/**
 * Second error preview with the same state and empty callbacks as ErrorSmallScreenB.
 */
@Composable
@Preview
fun ErrorScreenB() {
    val uiState = MutableStateFlow(SubscriptionDetailUiState(isError = true)).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

@Composable
@Preview
fun LoadingScreenB() {
    // Sets only isLoading; every other field keeps its default, including isAnnualSelected, which
    // picks which plan is highlighted.
    val uiState = MutableStateFlow(SubscriptionDetailUiState(isLoading = true)).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

@Composable
@Preview
fun SelectPlanScreenB() {
    // Both promotional counts are zero, so isFreeTrial in the screen evaluates to false for this
    // preview.
    val uiState = MutableStateFlow(
        SubscriptionDetailUiState(
            renewSpeAmountSymbol = "$",
            renewSpePointAmount = "$9.99",
            promoFreeTrialDays = 0,
            renewYearSpePointAmount = "$99.99",
            promoMonths = 0
        )
    ).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

@Composable
@Preview
fun SelectPlanScreenDarkB() {
    // Leaves promoFreeTrialDays and promoMonths at their defaults instead of setting them to zero.
    val uiState = MutableStateFlow(
        SubscriptionDetailUiState(
            renewSpeAmountSymbol = "$",
            renewSpePointAmount = "$9.99",
            renewYearSpePointAmount = "$99.99"
        )
    ).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

@Composable
@Preview
fun SelectPlanScreenHasFreeTrialB() {
    // Positive promoFreeTrialDays (7) and promoMonths (30) make isFreeTrial true in the screen.
    val uiState = MutableStateFlow(
        SubscriptionDetailUiState(
            renewSpeAmountSymbol = "$",
            renewSpePointAmount = "$9.99",
            promoFreeTrialDays = 7,
            renewYearSpePointAmount = "$99.99",
            promoMonths = 30
        )
    ).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}

@Composable
@Preview
fun SelectPlanSmallScreenB() {
    // Same state as SelectPlanScreenB, so the two previews differ only in their preview function.
    val uiState = MutableStateFlow(
        SubscriptionDetailUiState(
            renewSpeAmountSymbol = "$",
            renewSpePointAmount = "$9.99",
            promoFreeTrialDays = 0,
            renewYearSpePointAmount = "$99.99",
            promoMonths = 0
        )
    ).collectAsState()
    SubscriptionDetailScreenB(uiState, {}, {}, {}, {}, {})
}
