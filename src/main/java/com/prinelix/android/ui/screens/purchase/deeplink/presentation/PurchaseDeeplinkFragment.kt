/*
 * Shows the details of one purchase order opened from a deeplink. On setup it hides content and
 * requests the order by the id from its args, unless the activity-scoped view model already holds
 * one. The composable reads the order stream and content state from the view model and shows a
 * loader until content is marked as not loading. It then shows the description, the order card
 * and, when the order has a transaction, its receipt lines. Closing finishes the whole activity.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemContent
import com.prinelix.android.ui.screens.purchase.common.presentation.components.TransactionDetailsBlock
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class PurchaseDeeplinkFragment : Hilt_PurchaseDeeplinkFragment() {
    private val tag = "PurchaseDeeplinkFragment"
    override val TAG: String
        get() = tag

    /**
     * Scoped to the host activity, so the loaded order outlives this fragment's view and its
     * recreation.
     */
    val viewModel: PurchaseDeeplinkViewModel by activityViewModels()

    /**
     * Recomposes whenever the order stream or the content state emits.
     */
    @Composable
    override fun Content() {
        // The cast throws if the view model's state is not a CommonPurchaseViewState.
        val purchaseOrderItem by (viewModel.viewState as CommonPurchaseViewState).data.collectAsState()
        val isLoading by viewModel.viewState.isLoading.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.BackgroundElevation1.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UULAToolbar(
                startButton = ToolbarButton.closeButton {
                    // Finishes the host activity rather than popping just this fragment.
                    requireActivity().finish()
                },
                title = ToolbarTitle.SmallTitle(text = stringResource(R.string.order_details_title_text))
            )

            // Content shows once loading ends; while loading the loader shows.
            if (isLoading == false) {
                // Takes the remaining height below the toolbar and scrolls when the content is
                // taller.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DefaultSpacing)
                        .weight(1f, true)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FontText(
                        text = stringResource(R.string.purchase_deeplink_description),
                        fontStyle = FontStyle.BODY_REGULAR,
                        modifier = Modifier.padding(
                            top = DefaultSpacing
                        ),
                    )

                    // Nothing is drawn for the order while it is still null, leaving only the
                    // description.
                    purchaseOrderItem?.let {
                        PurchaseOrderItemContent(
                            data = it,
                            modifier = Modifier
                                .padding(top = DefaultSpacing)
                                .testTag("order_info")
                        )
                    }

                    // The transaction block appears only for orders whose purchase data reports a
                    // transaction; the block shows the order's receipt lines.
                    purchaseOrderItem?.let { purchasePayment ->
                        if (purchasePayment.purchaseData.isTransactionDetailsVisible) {
                            TransactionDetailsBlock(
                                modifier = Modifier.padding(top = DefaultSpacing),
                                text = purchasePayment.purchaseData.knetDetails
                            )
                        }
                    }
                }
            } else {
                LoaderOverlay()
            }
        }
    }

    override fun bindViewModel() {
        bindViewModel(this.viewModel, true)
    }

    override fun initViewModel() {
        viewModel.apply {
            hideContent()
            // Casts the view model's flows to this screen's flows to reach the order slot and
            // args; a different flows type throws here.
            with(this.viewModelFlows as PurchaseDeeplinkFlows) {
                // Load the order only when it has not been loaded yet
                if (stateFlow.value == null) {
                    // args may be absent, in which case a null id is passed on.
                    processPaymentOrderById(orderId = args?.orderId)
                }
            }
        }
    }
}
