/*
 * Hosts a purchase flow in a WebView below a toolbar. It turns WebView callbacks and back presses
 * into PurchaseUIEvent values sent to the caller's handler. PurchaseScreenWithViewModel connects a
 * PurchaseViewModel's state and event handler to PurchaseScreen. The screen keeps the created
 * WebView in a remembered state holder, so handleBackPress can read its URL and history; the
 * system back handler and both toolbar buttons use that same function. Each page start is sorted
 * by URL: one containing "success" ends the flow, and any other is passed on as HandleError.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.purchase.webView.domain.dto.PurchaseUIEvent
import com.prinelix.android.utils.LogUtil

@Composable
internal fun PurchaseScreenWithViewModel(
    viewModel: () -> PurchaseViewModel
) {
    // Wraps the viewModel lambda so PurchaseScreen reads the state lazily, and the wrapper is
    // rebuilt only when a different viewModel lambda is passed in.
    val viewStateProvider = remember(viewModel) { { viewModel().viewState } }
    val model = viewModel()
    // The method reference is remembered per model instance, so recompositions pass the same
    // onUIEvent and the remember keys inside PurchaseScreen stay stable.
    PurchaseScreen(
        viewState = viewStateProvider,
        onUIEvent = remember(model) { model::onUIEvent },
    )
}

@Composable
fun PurchaseScreen(
    viewState: () -> PurchaseViewState,
    onUIEvent: (PurchaseUIEvent) -> Unit,
) {
    // Only picks the toolbar's start icon: a back button while true, a close button otherwise.
    val canGoBack = viewState().canGoBack.collectAsState()
    // Remembered without keys, so the client is built once and keeps the viewState and onUIEvent
    // lambdas captured on the first composition.
    val client = remember {
        object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                LogUtil.logErrorMessage(
                    this,
                    "onLoadResource: $url, canGoBack = ${view?.canGoBack().toString()}",
                    "PurchaseScreen"
                )
                // Sent after every resource load; a null view reports false.
                onUIEvent(PurchaseUIEvent.UpdateCanGoBack(view != null && view.canGoBack()))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onUIEvent(PurchaseUIEvent.FinishLoading)
                LogUtil.logErrorMessage(
                    this,
                    "onPageStarted: $url, canGoBack = ${view?.canGoBack().toString()}",
                    "PurchaseScreen"
                )
                val state = viewState()
                // A null URL becomes empty and so falls through to HandleError.
                val successUrlPart: String = url ?: ""

                when {
                    // Any URL with "success" anywhere in it stops loading and goes to FinishFlow.
                    // Every other page start, including ordinary navigation, is sent as
                    // HandleError, and the view model filters those further.
                    successUrlPart.contains("success") -> {
                        view?.stopLoading()
                        onUIEvent.invoke(PurchaseUIEvent.FinishFlow(url))
                    }
                    else -> {
                        onUIEvent.invoke(PurchaseUIEvent.HandleError(url))
                    }
                }
            }
        }
    }

    val chromeClient = remember {
        object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                LogUtil.logErrorMessage(
                    this,
                    "${message.message()} -- From line ${message.lineNumber()} of ${message.sourceId()}",
                    "PurchaseScreen"
                )
                // Returning true marks the console message as handled once it has been logged.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                LogUtil.logErrorMessage(this, "onPermissionRequest: " + request?.resources?.joinToString(), "PurchaseScreen")
                // Only protected-media playback is granted, and only that one resource even if
                // more were requested; any other request goes to the default WebChromeClient
                // handling.
                if (request?.resources?.contains(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) == true) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
                } else {
                    super.onPermissionRequest(request)
                }
            }

        }
    }

    // Set by UULAWebView's onUpdated callback; while it is still null, handleBackPress just sends
    // NavigateBack.
    val webViewState = remember { mutableStateOf<WebView?>(null) }

    // System back goes through the same handleBackPress as both toolbar buttons.
    BackHandler(
        onBack = remember(viewState, onUIEvent) {
            {
                handleBackPress(
                    webViewState = webViewState,
                    viewState = viewState,
                    onUIEvent = onUIEvent
                )
            }
        }
    )

    LaunchedEffect(Unit) {
        // The setting is static, so it turns off remote content debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .paddingWithWindowInsets(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both branches run handleBackPress, so canGoBack changes the icon but not what a tap
        // does.
        UULAToolbar(
            startButton = if (canGoBack.value) {
                ToolbarButton.defaultImageButton(
                    onClick = remember(viewState, onUIEvent) {
                        {
                            handleBackPress(
                                webViewState = webViewState,
                                viewState = viewState,
                                onUIEvent = onUIEvent
                            )
                        }
                    }
                )
            } else {
                ToolbarButton.closeButton(
                    onClick = remember(viewState, onUIEvent) {
                        {
                            handleBackPress(
                                webViewState = webViewState,
                                viewState = viewState,
                                onUIEvent = onUIEvent
                            )
                        }
                    }
                )
            }
        )

        UULAWebView(
            link = viewState().currentUrl(),
            onUpdated = remember(client, chromeClient, onUIEvent) {
                { webView ->
                    webViewState.value = webView
                    // Reattaches the remembered clients and reapplies the settings each time
                    // onUpdated runs, enabling DOM storage and multiple-window support for the
                    // loaded pages.
                    webView.webViewClient = client
                    webView.webChromeClient = chromeClient
                    webView.settings.domStorageEnabled = true
                    webView.settings.setSupportMultipleWindows(true)
                    webView.settings.javaScriptCanOpenWindowsAutomatically = true
                }
            }
        )
    }
}

/**
 * Decides what a back press does, checking in a fixed order. A current URL containing "home"
 * leaves the screen. An error page sends BackFromErrorPage and then steps back four history
 * entries when that is possible. Otherwise the WebView's own history is used, and with no history
 * or no WebView the screen is left. For example, a URL containing "home" still sends NavigateBack
 * even when the WebView has back history, because that check comes first.
 */
fun handleBackPress(
    webViewState: MutableState<WebView?>,
    viewState: () -> PurchaseViewState,
    onUIEvent: (PurchaseUIEvent) -> Unit
) {
    (webViewState.value as? WebView)?.let { view ->
        val successUrlPart: String = view.url ?: ""
        when {
            successUrlPart.contains("home") -> {
                onUIEvent.invoke(PurchaseUIEvent.NavigateBack)
            }
            viewState().isErrorPage.invoke() -> {
                onUIEvent.invoke(PurchaseUIEvent.BackFromErrorPage)
                webViewState.value?.let {
                    // If fewer than four earlier entries exist, the screen is left instead of
                    // stepping back part of the way.
                    if (it.canGoBackOrForward(-4)) {
                        it.goBackOrForward(-4)
                    } else {
                        onUIEvent.invoke(PurchaseUIEvent.NavigateBack)
                    }
                } ?: onUIEvent.invoke(PurchaseUIEvent.NavigateBack)
            }
            view.canGoBack() -> {
                view.goBack()
            }
            else -> {
                onUIEvent.invoke(PurchaseUIEvent.NavigateBack)
            }
        }
    } ?: onUIEvent.invoke(PurchaseUIEvent.NavigateBack)
}
