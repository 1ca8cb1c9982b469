/*
 * Renders the purchase history screen: a toolbar, the user's name and phone, then a loader, a list
 * of orders or an empty state. PurchaseHistoryScreen resolves the view model and hands its view
 * state and event handler to PurchaseHistoryContent. PurchaseHistoryContent collects three flows
 * from that state and chooses what to show. User actions leave the screen only as
 * PurchaseHistoryUIEvent values passed to onUIEvent, so navigation and shop opening are handled by
 * whoever receives them. PurchaseHistoryEmptyState holds no state and reports its button tap
 * through a callback.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toDisplayString
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Loader
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemContent
import com.prinelix.android.ui.screens.profile.purchaseHistory.domain.dto.PurchaseHistoryUIEvent

@Composable
fun PurchaseHistoryScreen(
    viewModel: () -> PurchaseHistoryViewModel,
) {
    // The view state is wrapped in a lambda, so viewModel().viewState is read only when
    // PurchaseHistoryContent invokes it. The onUIEvent bound reference calls viewModel() here,
    // while this function composes.
    PurchaseHistoryContent(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent,
    )
}

@Composable
fun PurchaseHistoryContent(
    viewState: () -> PurchaseHistoryViewState,
    onUIEvent: (PurchaseHistoryUIEvent) -> Unit,
) {
    val state = viewState()
    // The user flow starts from null, so the name and phone lines show empty strings until a user
    // value arrives.
    val user = state.user.collectAsState(null)
    // collectAsState with no initial value is the StateFlow overload, so orders and loading start
    // from the flows' current values.
    val orders = state.ordersFlow.collectAsState()
    val isLoading = state.isLoading.collectAsState()
    Column(
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The back button does not navigate itself; it only emits NavigateBack for the event
        // handler to act on.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton {
                onUIEvent(PurchaseHistoryUIEvent.NavigateBack)
            },
            title = ToolbarTitle.SmallTitle(stringResource(id = R.string.screen_title_purchase_history)),
        )
        UULATextViewCompose(
            text = user.value?.fullName ?: "",
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingM)
                .testTag("user_name"),
        )
        // maxLines = 1 keeps a long formatted phone number from wrapping under the name.
        UULATextViewCompose(
            text = user.value?.phone?.toDisplayString() ?: "",
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingM)
                .padding(top = SpacingXS)
                .testTag("user_phone"),
            maxLines = 1,
        )
        // The orders or the empty state appear only when loading is exactly false. Any other value
        // keeps the Loader on screen.
        if (isLoading.value == false) {
            val ordersList = orders.value
            // A null order list and an empty one both lead to the empty state, so a missing list
            // is never rendered as a blank LazyColumn.
            if (ordersList.isNullOrEmpty().not()) {
                LazyColumn(
                    modifier = Modifier
                        .tabletContentMaxWidth()
                        .padding(horizontal = SpacingM)
                        .testTag("orders_list"),
                    contentPadding = PaddingValues(vertical = SpacingM),
                    verticalArrangement = Arrangement.spacedBy(SpacingM),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The item index builds each row's test tag. For example, the third order gets
                    // "order_2".
                    itemsIndexed(orders.value.orEmpty()) { index, order ->
                        PurchaseOrderItemContent(
                            order,
                            Modifier.testTag("order_$index"),
                        )
                    }
                }
            } else {
                // tabletContentMaxWidth gives the empty state the same sizing modifier as the order list,
                // so it takes the list's place under the user header.
                PurchaseHistoryEmptyState(
                    modifier = Modifier
                        .tabletContentMaxWidth()
                        .testTag("purchase_screen_empty_state"),
                    onOpenShop = {
                        onUIEvent(PurchaseHistoryUIEvent.EmptyStateButtonClicked)
                    }
                )
            }
        } else {
            Loader()
        }
    }
}

@Composable
fun PurchaseHistoryEmptyState(
    modifier: Modifier,
    onOpenShop: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = SpacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UULATextViewCompose(
            text = stringResource(id = R.string.empty_state_purchases),
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .padding(top = SpacingL),
        )
        // weight(1f) lets this rounded card take whatever height the outer column has left below
        // the message. The padding comes before roundedBackground, so the vertical gap sits
        // outside the rounded area.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SpacingXL)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight with fill = false caps the image at the remaining height without forcing it
            // to fill it. aspectRatio(1f) keeps it square, so on short screens it shrinks and
            // still leaves room for the button.
            Image(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .aspectRatio(1f)
                    .padding(top = SpacingXL),
                painter = painterResource(id = R.drawable.ill_empty_purchases),
                contentDescription = "purchases illustration"
            )
            // The tap only invokes onOpenShop. PurchaseHistoryContent maps it to
            // EmptyStateButtonClicked.
            SolidButton(
                onClick = onOpenShop,
                text = stringResource(id = R.string.action_open_shop),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingXXL, bottom = SpacingXL)
                    .padding(horizontal = SpacingXL)
                    .testTag("button_open_shop"),
            )
        }
    }
}
