/*
 * Draws the terms-of-use page as a toolbar above a web view. TermsOfUseScreen takes the view model
 * through a lambda. It passes a state reader and the model's event handler to TermsOfUseContent.
 * That composable collects the page HTML and redraws the web view on each emission, and the
 * toolbar's back button sends NavigateBack.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.startApp.termsOfUse.domain.dto.TermsOfUseUIEvent

@Composable
fun TermsOfUseScreen(viewModel: () -> TermsOfUseViewModel) {
    // Keyed on the provider lambda, so the reader is rebuilt only when a different provider
    // arrives; the state is read only when the reader is called.
    val viewState = remember(viewModel) {
        { viewModel().viewState }
    }
    TermsOfUseContent(viewState = viewState, onUIEvent = viewModel()::onUIEvent)
}

@Composable
fun TermsOfUseContent(
    viewState: () -> TermsOfUseViewState,
    onUIEvent: (TermsOfUseUIEvent) -> Unit
) {
    // Starts with the flow's current value, which is an empty string until the view model builds a
    // page, so the web view first shows no content.
    val webPageContent = viewState().contentFlow.collectAsState()
    Column(modifier = Modifier) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(onClick = { onUIEvent(TermsOfUseUIEvent.NavigateBack) }),
            title = ToolbarTitle.SmallTitle(stringResource(2132019331), TextAlign.Center)
        )
        UULAWebView(html = webPageContent.value.orEmpty(), textColor = null, modifier = Modifier.background(Colors.BackgroundElevation1.value).padding(DefaultSpacing))
    }
}
