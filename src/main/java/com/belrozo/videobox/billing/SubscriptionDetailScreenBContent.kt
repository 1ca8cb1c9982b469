/*
 * Renders a subscription detail screen in Compose: a fixed header bar with a close icon and a
 * title sits above a scrollable ConstraintLayout. That layout stacks a plan summary card, monthly
 * and annual option cards, a notice line, a call-to-action button and two descriptive texts. All
 * text and prices come from the isAnnual flag and the per-plan free-trial day counts in the
 * observed SubscriptionUiState, plus the separate isFreeTrial parameter. The composable keeps no
 * state of its own. Plan taps go out through onMonthlyClicked and onAnnualClicked, and a new
 * selection appears only after the caller's state changes, because isAnnual is read from that
 * state.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Draws the whole screen from the state holder and the callbacks passed in. The margin and header
 * sizes arrive as plain Floats and are turned into dp at each use, so the caller passes numbers in
 * dp units. isFreeTrial is taken separately from the trial day counts in uiState. It picks the
 * price, notice and button wording, while the day counts pick the title and fill in the numbers.
 */
@Composable
internal fun SubscriptionDetailScreenBContent(
    onUiStateChanged: State<SubscriptionUiState>,
    normalMargin: Float,
    bigMargin: Float,
    bigMargin24dp: Float,
    headerHeight: Float,
    isFreeTrial: Boolean,
    onBackPressed: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onCallApi: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Delegating with by reads State.value during composition, which subscribes this composable so
    // it recomposes whenever the caller replaces the SubscriptionUiState.
    val uiState by onUiStateChanged
    // isAnnual is copied once per composition, so every branch below sees the same selection
    // within one pass.
    val isAnnual = uiState.isAnnual
    Column (modifier = Modifier) {
        // Header bar: back button and title
        Row(
            modifier =
                Modifier
                    .height(headerHeight.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.zm_v1_gray_F500), RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the close icon only calls onBackPressed, and this composable does nothing
            // else on that tap.
            IconButton(
                onClick = onBackPressed,
                content = {
                    Icon(
                        imageVector = androidx.compose.material.icons.Icons.Default.Close,
                        contentDescription = "",
                    )
                },
            )
            // The end padding of headerHeight dp narrows the area the title is centered in from
            // the right. The title is then centered in the bar width minus that amount, not in the
            // space left after the icon.
            Column(
                Modifier.fillMaxWidth().padding(
                    end = headerHeight.dp,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Free-trial title when the selected plan still has trial days left
                val title = when (isAnnual) {
                    // Annual selected: for example, annualFreeTrialDays = 7 gives the free-trial
                    // title, while 0 or any negative count falls through to the standard
                    // subscription title.
                    true -> {
                        if (uiState.annualFreeTrialDays > 0) {
                            stringResource(id = R.string.zm_subscription_plan_free_trial_738041)
                        } else {
                            stringResource(id = R.string.zm_subscription_title_378649)
                        }
                    }
                    else -> {
                        // Monthly selected: the same test applies to monthlyFreeTrialDays. The
                        // annual count is ignored here, even if it is positive.
                        if (uiState.monthlyFreeTrialDays > 0) {
                            stringResource(id = R.string.zm_subscription_plan_free_trial_738041)
                        } else {
                            stringResource(id = R.string.zm_subscription_title_378649)
                        }
                    }
                }
                Text(
                    text = title,
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }

        // Only this lower part scrolls, so the header bar stays fixed while the cards and texts
        // below move.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxSize(),
            )
            {
                // These references chain the items top to bottom: planCard, monthlyCard,
                // annualCard, subscribeLabel, ctaContainer, descLabel and opTermLabel. Each item
                // links its top to the bottom of the item before it, so changing one link moves
                // everything after it.
                val (planCard, monthlyCard, annualCard, subscribeLabel, ctaContainer) = createRefs()
                val (btnSubscribeLabel, descLabel, opTermLabel) = createRefs()

                // The selected plan's option label is appended to the summary card price. It is
                // later shadowed by a local of the same name inside the button text branch.
                val skuTitle = when (isAnnual) {
                    true -> stringResource(id = R.string.zm_subscription_option_annually_812363)
                    else -> stringResource(id = R.string.zm_subscription_option_monthly_904845)
                }
                // The summary card's price depends on isFreeTrial, not on isAnnual. With
                // isFreeTrial false and isAnnual true, middleInfo is "$ 119.99/" followed by the
                // annual option label. With isFreeTrial true and isAnnual true, it is "$ 14.99/"
                // followed by the same label.
                SubscriptionDetailCard(
                    modifier =
                        Modifier.constrainAs(planCard) {
                            start.linkTo(parent.start, margin = normalMargin.dp)
                            end.linkTo(parent.end, margin = normalMargin.dp)
                            top.linkTo(parent.top, margin = bigMargin24dp.dp)
                            width = Dimension.fillToConstraints
                        },
                    normalMargin = normalMargin,
                    bigMargin = bigMargin,
                    title = stringResource(id = R.string.zm_subscription_plan_title_137913),
                    middleTitle = stringResource(id = R.string.zm_subscription_plan_desc_141153),
                    middleInfo =
                        buildString {
                            // The number is picked by the trial flag while the unit after the
                            // slash is picked by the plan, so the two can come from different
                            // plans.
                            append(if (isFreeTrial) "$ 14.99/" else "$ 119.99/")
                            append(skuTitle)
                        },
                    titleTextStyle = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF3c3c3c)
                    ),
                    middleInfoTextStyle = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF0e6fff)
                    ),
                    middleTitleStyle = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF0e71eb),
                    ),
                    bottomInfoTextStyle = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        color = Color(0xFF3c3c3c)
                    ),
                    bottomInfo = stringResource(id = R.string.zm_mm_subscription_sku_desc_191414),
                    bottomInfo2 = "",
                )
                // The monthly option card shows its fixed price text and is highlighted when
                // isAnnual is false. It sits below the summary card at the bigMargin24dp gap.
                SubscriptionSkuTypecard(
                    modifier =
                        Modifier
                            .constrainAs(monthlyCard) {
                                start.linkTo(parent.start, margin = normalMargin.dp)
                                end.linkTo(parent.end, margin = normalMargin.dp)
                                top.linkTo(planCard.bottom, margin = bigMargin24dp.dp)
                                width = Dimension.fillToConstraints
                            },
                    normalMargin = normalMargin,
                    bigMargin = bigMargin,
                    title = stringResource(id = R.string.zm_subscription_option_monthly_904845),
                    middleTitle = stringResource(id = R.string.zm_subscription_option_monthly_904845),
                    middleInfo = "$ 14.99/Month",
                    titleTextStyle = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF262626)
                    ),
                    middleInfoTextStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF262626)
                    ),
                    isSelected = !isAnnual,
                    onClick = self@{
                        // The tap is dropped when monthly is already selected, so onMonthlyClicked
                        // fires only when switching from annual to monthly.
                        if (!isAnnual) return@self
                        onMonthlyClicked()
                    }
                )
                // The annual option card mirrors the monthly one, with a fixed yearly price text,
                // and is highlighted when isAnnual is true.
                SubscriptionSkuTypecard(
                    modifier =
                        Modifier
                            .constrainAs(annualCard) {
                                start.linkTo(parent.start, margin = normalMargin.dp)
                                end.linkTo(parent.end, margin = normalMargin.dp)
                                top.linkTo(monthlyCard.bottom, margin = bigMargin24dp.dp)
                                width = Dimension.fillToConstraints
                            },
                    normalMargin = normalMargin,
                    bigMargin = bigMargin,
                    title = stringResource(id = R.string.zm_subscription_option_annually_812363),
                    middleTitle = stringResource(id = R.string.zm_subscription_option_annually_812363),
                    middleInfo = "$ 119.99/Year",
                    titleTextStyle = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF262626)
                    ),
                    middleInfoTextStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF262626)
                    ),
                    isSelected = isAnnual,
                    onClick = self@{
                        // The annual card likewise drops taps while annual is selected, so
                        // onAnnualClicked is called only on a real switch.
                        if (isAnnual) return@self
                        onAnnualClicked()
                    }
                )
                // In a trial, the notice reads prefix, a space, the selected plan's remaining
                // days, a space and the day word. For example, monthly with monthlyFreeTrialDays =
                // 7 gives prefix + " 7 " + day word. Outside a trial, it is the single alert
                // description string with no number.
                val alertText =
                    buildString {
                        if (isFreeTrial) {
                            val days =
                                if (isAnnual) {
                                    uiState.annualFreeTrialDays
                                } else {
                                    uiState.monthlyFreeTrialDays
                                }
                            val prefix =
                                stringResource(id = (R.string.zm_mm_subscription_alert_142950))
                            append(prefix)
                            append(" ")
                            append(days)
                            append(" ")
                            append(stringResource(id = (R.string.zm_pbx_day_673921)))
                        } else {
                            append(stringResource(id = (R.string.zm_mm_subscription_alert_desc_958042)))
                        }
                    }

                // The notice spans the full parent width with zero link margins. Its side inset
                // comes from the normalMargin padding applied after constrainAs, and its text is
                // centered.
                Text(
                    text = alertText,
                    color = Color(0xFF3C3C3C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    modifier =
                        Modifier
                            .constrainAs(subscribeLabel) {
                                start.linkTo(parent.start, margin = 0.dp)
                                end.linkTo(parent.end, margin = 0.dp)
                                top.linkTo(annualCard.bottom, margin = bigMargin24dp.dp)
                                width = Dimension.value(0.dp)
                                height = Dimension.value(0.dp)
                            }
                            .padding(start = normalMargin.dp, end = normalMargin.dp),
                    textAlign = TextAlign.Center
                )
                // In a trial, the button shows one fixed free-trial string whatever plan is
                // chosen. Otherwise it combines the plan's subscribe label with a price in
                // parentheses. For example, monthly gives "<monthly subscribe label> ($ 14.99)"
                // and annual gives "<subscribe label> ($ 119.99)".
                val ctaBtnText =
                    if (isFreeTrial) {
                        stringResource(id = R.string.zm_mm_subscription_free_trial_506885)
                    } else {
                        val skuTitle = if (isAnnual) {
                            stringResource(id = R.string.zm_sip_zoom_phone_subscribe_72319)
                        } else {
                            stringResource(id = R.string.zm_sip_zoom_phone_subscribe_monthly_468402)
                        }
                        val price =
                            if (isAnnual) {
                                "$ 119.99"
                            } else {
                                "$ 14.99"
                            }
                        "$skuTitle ($price)"
                    }
                // The button always calls onCallApi, whichever plan is selected and whether or not
                // a trial applies. The plan choice reaches the caller only through the state it
                // already holds.
                Button(
                    onClick = {
                        onCallApi()
                    },
                    modifier =
                        Modifier.constrainAs(ctaContainer) {
                                // The button is pinned between the normalMargin insets below the
                                // notice. It fills that span through fillToConstraints, and the
                                // later fillMaxWidth asks for the same full width.
                                start.linkTo(parent.start, margin = normalMargin.dp)
                                end.linkTo(parent.end, margin = normalMargin.dp)
                                top.linkTo(subscribeLabel.bottom, margin = bigMargin.dp)
                                width = Dimension.fillToConstraints
                            }
                            .fillMaxWidth(),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.zm_v1_blue_C400),
                            contentColor = colorResource(id = R.color.zm_v1_white),
                            disabledContainerColor = colorResource(id = R.color.zm_v1_blue_C400),
                            disabledContentColor = colorResource(id = R.color.zm_v1_white),
                        ),
                    shape = RoundedCornerShape(10.dp),
                    content = {
                        Text(
                            text = ctaBtnText,
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = colorResource(id = R.color.zm_v1_white),
                            fontWeight = FontWeight.W700,
                            modifier =
                                Modifier
                                    .wrapContentSize()
                                    .constrainAs(btnSubscribeLabel) {
                                        // The label is tied to the button's start, end and top,
                                        // with a wrap-content width.
                                        start.linkTo(ctaContainer.start)
                                        end.linkTo(ctaContainer.end)
                                        top.linkTo(ctaContainer.top)
                                        width = Dimension.wrapContent
                                    },
                        )
                    },
                )
                // The text is built as the description string, a space, a plan-dependent value and
                // a trailing space. In a trial, that value is the selected plan's remaining days
                // plus one. Otherwise, it is a fixed piece of text chosen by plan.
                Text(
                    text =
                    buildString {
                        val subscribeDesc = stringResource(id = (R.string.zm_mm_subscription_desc_127083))
                        append(subscribeDesc)
                        append(" ")
                        if (isFreeTrial) {
                            val restFreeTrialDays =
                                if (isAnnual) {
                                    uiState.annualFreeTrialDays
                                } else {
                                    uiState.monthlyFreeTrialDays
                                }
                            // The count shown here is one more than the stored day count. For
                            // example, annualFreeTrialDays = 14 appends "15", while the notice
                            // above shows 14 for the same state.
                            val days = (restFreeTrialDays + 1).toString()
                            append(days)
                            append(" ")
                        } else {
                            // Outside a trial, these fixed strings are chosen only by isAnnual and
                            // are not computed from any date.
                            val nextMonthDay =
                                if (isAnnual) {
                                    "July 2"
                                } else {
                                    "Jan 2"
                                }
                            append(nextMonthDay)
                            append(" ")
                        }
                    },
                    color = Color(0xFF3C3C3C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    modifier =
                        Modifier
                            .constrainAs(descLabel) {
                                // The description sits below the button at the bigMargin gap. Its
                                // horizontal inset combines the normalMargin link margins with
                                // another normalMargin of padding.
                                start.linkTo(parent.start, margin = normalMargin.dp)
                                end.linkTo(parent.end, margin = normalMargin.dp)
                                top.linkTo(ctaContainer.bottom, margin = bigMargin.dp)
                                width = Dimension.value(0.dp)
                                height = Dimension.value(0.dp)
                            }
                            .padding(start = normalMargin.dp, end = normalMargin.dp),
                    textAlign = TextAlign.Center
                )
                // The final text closes the vertical chain below the description. It uses fixed 20
                // dp side padding instead of normalMargin, so it does not follow the margins
                // passed in.
                Text(
                    text = stringResource(id = R.string.zm_mm_subscription_detail_view_desc_773401),
                    color = Color(0xFF1A8CFF),
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.W400,
                    modifier =
                        Modifier
                            .constrainAs(opTermLabel) {
                                start.linkTo(parent.start, margin = 0.dp)
                                end.linkTo(parent.end, margin = 0.dp)
                                top.linkTo(descLabel.bottom, margin = bigMargin.dp)
                                width = Dimension.value(0.dp)
                                height = Dimension.value(0.dp)
                            }
                            .padding(start = 20.dp, end = 20.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
