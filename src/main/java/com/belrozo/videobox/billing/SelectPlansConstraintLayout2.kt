/*
 * Draws the plan-picking block of a subscription screen inside an enclosing ConstraintLayout. It
 * stacks a title, an annual card with a discount badge, a monthly card and a subscribe button,
 * each linked to the next. Every value is read from uiState.value, so the block is redrawn when
 * that state changes. isAnnual alone decides which card has the primary border, which card is
 * clickable, and whether the button is enabled. The callbacks only report taps, and nothing here
 * changes uiState, so the caller must update it for a new selection to show.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * 选择套餐界面
 * @param uiState 订阅UI状态
 * @param stateSelected 选中状态描述
 * @param stateNotSelected 未选中状态描述
 * @param onAnnualClicked 年度订阅点击
 * @param onMonthlyClicked 月度订阅点击
 * @param onSubscribeClicked 订阅按钮点击
 */
@Composable
fun ConstraintLayoutScope.SelectPlansConstraintLayout(
    uiState: State<SubscriptionUiState>,
    //region 状态描述参数
    stateSelected: String, stateNotSelected: String,
    //endregion
    onAnnualClicked: () -> Unit, onMonthlyClicked: () -> Unit, onSubscribeClicked: () -> Unit
) {
    //region 引用
    val (subscriptionOptions, annualOption, monthlyOption, subscribeButton) = createRefs()
    //endregion

    //region 常量
    val verticalMargin = dimensionResource(R.dimen.zm_margin_small)
    // Besides side margins, horizontalMargin is also the vertical gap between stacked items and
    // the button's corner radius.
    val horizontalMargin = dimensionResource(R.dimen.zm_margin_normal)
    val bigHorizontalMargin = dimensionResource(R.dimen.zm_margin_32dp)
    // Used only as the subscribe button's fixed height.
    val optionHeight = dimensionResource(R.dimen.zm_item_height_normal)
    //endregion


    //region 文字状态
    val percent = SubscriptionTextFormatter.format(
        uiState.value.discountPercent, uiState.value.discountAmount
    )
    // stringResource puts percent into the format, then "%" is appended outside the resource, so
    // the shown text always ends in a percent sign; the annual badge and the button label both use
    // this string.
    val discountText =
        stringResource(
            R.string.zm_subscription_btn_pro_discount_287238,
            percent
        ) + "%"
    // Read once per recomposition; the card modifiers, both accessibility states and the button's
    // colors and enabled flag all come from this one value.
    val isAnnual = uiState.value.isAnnual
    val annualOptionText = stringResource(R.string.zm_subscription_annual_501873)
    val monthlyOptionText = stringResource(R.string.zm_subscription_monthly_501873)
    //endregion


    val modifier =
        Modifier.constrainAs(subscriptionOptions) {
            // The title hangs from the parent's top, and its start aligns with the annual card's
            // start rather than with the parent.
            top.linkTo(parent.top)
            start.linkTo(annualOption.start)
            bottom.linkTo(annualOption.top, horizontalMargin)
        }
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same formatted percent also fills the period title.
        val scopeFormat =
            stringResource(
                R.string.zm_subscription_period_title_738041,
                percent
            )
        Text(
            scopeFormat,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }

    // 供无障碍服务读出年度选项的选中状态
    val annualModifier = Modifier.semantics(mergeDescendants = true) {
        // mergeDescendants makes the whole card one accessibility node, so its label, badge and
        // state are read together.
        stateDescription = if (isAnnual) stateSelected else stateNotSelected
    }
    // 选中时带边框，未选中时可点击
    val modifier1 = if (isAnnual) {
        // The selected card gets a primary border and no click handler, so tapping the plan that
        // is already chosen does nothing.
        annualModifier
            .constrainAs(annualOption) {
                // Only in this branch does the annual card link its top to the title's bottom.
                top.linkTo(subscriptionOptions.bottom, horizontalMargin)
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                bottom.linkTo(monthlyOption.top, horizontalMargin)
                width = Dimension.fillToConstraints
            }
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(verticalMargin))
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(verticalMargin))
    } else {
        // The unselected card has no top link, so its vertical place comes only from its bottom
        // link to the monthly card; the tap reports through onAnnualClicked.
        annualModifier
            .constrainAs(annualOption) {
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                bottom.linkTo(monthlyOption.top, horizontalMargin)
                width = Dimension.fillToConstraints
            }
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(verticalMargin))
            .clickable(onClick = onAnnualClicked)
    }
    Column(
        modifier1,
        verticalArrangement = Arrangement.Top
    ) {
        // The card's inner layout has a fixed height from a dimension resource, and the texts are
        // centered vertically in it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(dimensionResource(R.dimen.zm_margin_64dp))
        ) {
            val (label, discount) = createRefs()
            Text(
                annualOptionText,
                modifier = Modifier.constrainAs(label) {
                    start.linkTo(parent.start, horizontalMargin)
                    centerVerticallyTo(parent)
                }
            )
            // The badge sits at the end edge, opposite the label, and both share the same corner
            // radius.
            Text(
                discountText,
                modifier = Modifier
                    .constrainAs(discount) {
                        end.linkTo(parent.end, horizontalMargin)
                        centerVerticallyTo(parent)
                    }
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(verticalMargin))
            )
        }
    }

    // 供无障碍服务读出月度选项的选中状态
    val monthlyModifier = Modifier.semantics(mergeDescendants = true) {
        // This is the inverse of the annual state, so exactly one of the two cards is announced as
        // selected.
        stateDescription = if (isAnnual) stateNotSelected else stateSelected
    }
    // Both monthly branches use the same constraints and differ only in border versus clickable.
    val modifier2 = if (!isAnnual) {
        monthlyModifier
            .constrainAs(monthlyOption) {
                // These links continue the chain title, annual, monthly, button, with a
                // horizontalMargin gap at each step.
                top.linkTo(annualOption.bottom, horizontalMargin)
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                bottom.linkTo(subscribeButton.top, horizontalMargin)
                width = Dimension.fillToConstraints
            }
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(verticalMargin))
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(verticalMargin))
    } else {
        monthlyModifier
            .constrainAs(monthlyOption) {
                top.linkTo(annualOption.bottom, horizontalMargin)
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                bottom.linkTo(subscribeButton.top, horizontalMargin)
                width = Dimension.fillToConstraints
            }
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(verticalMargin))
            .clickable(onClick = onMonthlyClicked)
    }

    Column(
        modifier2,
        verticalArrangement = Arrangement.Top
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(dimensionResource(R.dimen.zm_margin_64dp))
        ) {
            // The monthly card shows only its label, with no discount badge.
            val label = createRef()
            Text(
                monthlyOptionText,
                modifier = Modifier.constrainAs(label) {
                    start.linkTo(parent.start, horizontalMargin)
                    centerVerticallyTo(parent)
                }
            )
        }
    }
    //订阅按钮
    val buttonColors = if (isAnnual) ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary
    ) else ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)

    // 订阅按钮
    val modifier3 = Modifier.constrainAs(subscribeButton) {
        // The button has a wider gap above it and no link to the parent's bottom, so the block is
        // laid out from the top down.
        top.linkTo(monthlyOption.bottom, bigHorizontalMargin)
        start.linkTo(parent.start, horizontalMargin)
        end.linkTo(parent.end, horizontalMargin)
        width = Dimension.fillToConstraints
        // Dimension.value gives the button a fixed height instead of its content height.
        height = Dimension.value(optionHeight)
    }

    // enabled follows isAnnual, so onSubscribeClicked can fire only while the annual plan is
    // selected.
    Button(
        onClick = onSubscribeClicked,
        modifier = modifier3,
        enabled = isAnnual, // 仅选中年度时可用
        shape = RoundedCornerShape(horizontalMargin),
        colors = buttonColors,
    ) {
        // The button shows the discount text rather than a plan name.
        Text(
            text = discountText
        )
    }
}
