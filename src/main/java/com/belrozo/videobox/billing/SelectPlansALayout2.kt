/*
 * Draws one selectable subscription-plan row inside a caller's ConstraintLayout: a radio icon, a
 * label column and a right-aligned price column, plus a bottom divider for the non-annual row. The
 * constructor's isAnnual fixes which kind of row this is and chooses its layout and price text.
 * The observed SubscriptionUiState decides whether the radio shows as active and supplies the
 * price numbers. Content must run inside the owning ConstraintLayout's content lambda, because it
 * rebuilds that scope's references and reports helper changes back through onHelpersChanged.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Holds everything one row needs, so a screen can build an annual row and a monthly row from the
 * same class by passing different label, isAnnual and discount values.
 */
internal class SelectPlansALayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val label: String,
    private val annual: String,
    private val month: String,
    private val normalMargin: Dp,
    private val smallMargin: Dp,
    private val isAnnual: Boolean,
    private val discount: String,
) {
    /**
     * Emits the four children with constraints relative to parent and to each other, reading the
     * UI state during composition so that a state change recomposes the row.
     */
    @Composable
    fun Content() {
        with(scope) {
            // Captured before reset() so the value from before this pass can be compared with the
            // scope's value once all constraints have been declared again.
            val helpersHashCode = helpersHashCode
            // Clears references made on earlier recompositions; without it, createRef would keep
            // allocating new references on every pass.
            reset()

            val imagePlanSelectionStatus = createRef()
            val colTypeOfSubscription = createRef()
            val colSubscriptionPrice = createRef()
            val dividerPlan = createRef()

            // Reading the State through the delegate inside composition subscribes this row, so a
            // new SubscriptionUiState redraws the radio and prices.
            val subscriptionStatus by onUiStateChanged
            val isAnnualSelected = subscriptionStatus.isAnnualSelected()
            // The radio is active only when the selected period matches this row's label: with
            // annual selected, a row labelled annual is active and the month row is inactive, and
            // the reverse when monthly is selected.
            Image(
                painter = painterResource(
                    if (if (isAnnualSelected) label == annual else label == month) {
                        R.drawable.zm_ic_radio_button_active
                    } else {
                        R.drawable.zm_ic_radio_button_inactive
                    },
                ),
                contentDescription = null,
                modifier = Modifier.constrainAs(imagePlanSelectionStatus) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start, normalMargin)
                }
            )

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.constrainAs(colTypeOfSubscription) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The label column starts after the radio icon, so moving or resizing the icon
                    // shifts the text with it.
                    start.linkTo(imagePlanSelectionStatus.end, smallMargin)
                    width = Dimension.wrapContent
                    // Fills the full row height between parent top and bottom, and
                    // Arrangement.Center then centres the label and the optional discount chip
                    // vertically.
                    height = Dimension.fillToConstraints
                }
            ) {
                Text(
                    text = label,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(dimensionResource(R.dimen.zm_margin_smallest)),
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only the annual row shows the discount chip, drawn as a rounded horizontal
                // gradient with white-space padding on its sides only.
                if (isAnnual) {
                    Row(
                        modifier = Modifier.clip(RoundedCornerShape(smallMargin))
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF493AB7),
                                        Color(0xFF925DFF)
                                    )
                                ),
                            )
                            .padding(start = smallMargin, end = smallMargin, top = 0.dp, bottom = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = discount,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.background,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.constrainAs(colSubscriptionPrice) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Anchored to the parent end only, so the label column and the price column
                    // are not constrained against each other and long texts rely on ellipsis.
                    end.linkTo(parent.end, normalMargin)
                    width = Dimension.wrapContent
                    height = Dimension.fillToConstraints
                }
            ) {
                if (isAnnual) {
                    // Annual row shows a monthly equivalent: priceLabel() followed by
                    // annualTotal() divided by 12 and formatted to two decimals in the default
                    // locale, so a total of 119.88 gives 9.99, then the full annualPrice() on a
                    // smaller second line.
                    Text(
                        text = subscriptionStatus.priceLabel() +
                            stringResource(
                                R.string.zm_subscription_monthly_price_501873,
                                "%.2f".format(subscriptionStatus.annualTotal() / 12),
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(
                            R.string.zm_subscription_annual_price_501873,
                            subscriptionStatus.annualPrice()
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Monthly row shows just monthlyPrice() inside the monthly price string
                    // resource.
                    Text(
                        text = stringResource(
                            R.string.zm_subscription_monthly_price_501873,
                            subscriptionStatus.monthlyPrice(),
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // The divider is drawn only under the non-annual row, inset by normalMargin on both
            // sides and resting on the parent bottom.
            if (!isAnnual) {
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.zm_v1_gray_400),
                    modifier = Modifier.constrainAs(dividerPlan) {
                        start.linkTo(parent.start, normalMargin)
                        end.linkTo(parent.end, normalMargin)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }

            // Notify the layout when helper constraints changed during this pass.
            if (this@with.helpersHashCode != helpersHashCode) {
                // Lets the owner trigger another layout pass so the newly declared constraints
                // take effect.
                onHelpersChanged()
            }
        }
    }
}
