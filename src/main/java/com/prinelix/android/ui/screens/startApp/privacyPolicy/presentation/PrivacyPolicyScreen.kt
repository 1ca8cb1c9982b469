/*
 * Renders the privacy policy page as a toolbar above a web view and sends the toolbar's back press
 * to the view model. The stateless overload reads the view state's HTML flow and reports taps as
 * events. The view-model overload builds the event handler and passes a state getter down. Each
 * new HTML value from the flow recomposes the web view.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.startApp.privacyPolicy.domain.dto.PrivacyPolicyUIEvent

@Composable
fun PrivacyPolicyScreen(viewState: () -> PrivacyPolicyViewState, onUIEvent: (PrivacyPolicyUIEvent) -> Unit)
{
    // collectAsState subscribes to the flow, so the lateinit html must be assigned before this
    // runs; the view model seeds it with an empty string.
    val html = viewState ().html.collectAsState ()

    Column (
        modifier = Modifier
    )
    {
        UULAToolbar (
            startButton  = ToolbarButton.defaultImageButton { onUIEvent ( PrivacyPolicyUIEvent.NavigateBack )},
            title        = ToolbarTitle.SmallTitle ( stringResource( R.string.terms_of_use_title ))
        )

        UULAWebView (
            html            = html.value.orEmpty(),
            textColor       = null,
            modifier        = Modifier
                .background(Colors.BackgroundElevation1.value)
                .padding(ContentPadding)
        )
    }
}

@Composable
fun PrivacyPolicyScreen(viewModel: () -> PrivacyPolicyViewModel)
{
    val viewModel       = viewModel ()
    val onUIEventInject : (PrivacyPolicyUIEvent) -> Unit =
    {
        uiEvent -> when (uiEvent)
        {
            is PrivacyPolicyUIEvent.NavigateBack -> viewModel.onStart ()
        }
    }

    PrivacyPolicyScreen (
        viewState   = viewModel::viewState,
        onUIEvent   = onUIEventInject
    )
}
