/*
 * Renders a toolbar titled "Playroom" above a list of shortcut cards and sends each tap to a
 * navigation controller held by the view model. The view model is passed in as a provider lambda.
 * It is called once to read the items while the list is built, and again inside each click
 * handler, so navigation uses whatever instance the lambda returns when the tap happens. Each item
 * becomes a centered text card. A tap either pushes a back-stack key or navigates to an endpoint
 * with the item's default arguments.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.spacingDefault
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomItem

@Composable
fun PlayroomScreen(
    viewModel: () -> PlayroomViewModel,
    goBack: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        UULAToolbar(
            buttonLeft = ToolbarButton.defaultImageButton(goBack),
            titleWidget = ToolbarTitle.SmallTitle("Playroom"),
        )

        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The items are read from viewState.value during composition, and each item becomes
            // one card in list order.
            items(viewModel().viewState.value.items) { item ->
                PlayroomItemButton(
                    item = item,
                    onClick = {
                        val playroomViewModel = viewModel()

                        with(playroomViewModel) {
                            // Nav3 keys go to the back stack; plain endpoints go to the matching controller
                            when {
                                // endpointNav3 wins when both keys are set, and because this when
                                // has no else branch, an item with neither key set does nothing on
                                // tap.
                                item.endpointNav3 != null -> backStackController.push(item.endpointNav3)
                                item.endpoint != null -> {
                                    // Only RATE_US_DIALOG goes to the secondary dialogs
                                    // controller; every other endpoint goes to the main
                                    // navigationController.
                                    val controller = when (item.endpoint) {
                                        NavEndpoint.RATE_US_DIALOG -> dialogsNavigationController
                                        else -> navigationController
                                    }

                                    controller.navigate(
                                        endpoint = item.endpoint,
                                        args = item.defaultArguments,
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun PlayroomItemButton(
    item: PlayroomItem,
    onClick: () -> Unit,
) {
    // Modifier order matters: the card background is applied first, then the full-width card is
    // made clickable, and padding comes last so the text is inset while the whole card still takes
    // taps.
    FontText(
        text = item.text,
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .withElevatedCardBackground()
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(spacingDefault)
    )
}
