/*
 * Hilt-injected fragment that hosts the screen's composable content. Its view model serves as both
 * the callbacks and the view state source, and is bound when observation starts.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.HorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureScreenState
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureToolbarState
import com.prinelix.android.ui.screens.uulaFuture.presentation.components.UulaFutureJavascriptInterface
import com.prinelix.android.ui.screens.uulaFuture.presentation.components.UulaFutureWebViewClient
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class UulaFutureFragment: Hilt_UulaFutureFragment() {

    override val TAG = "UulaFutureFragment"

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: UulaFutureViewModel by viewModels()

    @Composable
    override fun Content() {
        // The providers read the view model only when invoked, not while the content is being
        // composed.
        Content(
            callbacksProvider = { viewModel },
            viewStateProvider = { viewModel.viewState },
        )
    }

    override fun observeViewModel() {
        bindViewModel(viewModel, true)
    }
}

/*
 * Shows a single WebView under a toolbar, driven by screen and toolbar state flows and a set of
 * callbacks. Content collects both states and builds one WebView per context. The WebView's client
 * and JavaScript bridge pass URL overrides and route changes to the callbacks, and its history is
 * restored from, and later saved to, a saveable Bundle. The page appears only in the WebView
 * screen state and loads the target URL only while it has no URL. The toolbar shows either a logo
 * or back/close controls, and back walks the page history before calling onBack.
 */
@Composable
fun Content(
    callbacksProvider: () -> UulaFutureCallbacks,
    viewStateProvider: () -> UulaFutureViewState,
) {
    val screenState by viewStateProvider().screenState.collectAsState()
    val toolbarState by viewStateProvider().toolbarState.collectAsState()

    // Holds the WebView's saved state so navigation survives recreation
    val bundle: Bundle = rememberSaveable("WebViewBundle") {
        Bundle()
    }

    val localContext = LocalContext.current
    // Keyed on the context, so a new context builds a new WebView that picks up the history saved
    // by the previous one. callbacksProvider() is called only when the view is built, so the
    // client and bridge keep the callbacks object returned at that moment.
    val webView: WebView = remember(localContext) {
        val callbacks = callbacksProvider()
        val client = UulaFutureWebViewClient { request, _ -> callbacks.shouldOverrideUrl(request) }

        WebView(localContext).apply {
            webViewClient = client

            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true

            // Restoring before any loadUrl means that a restored history leaves the view with a
            // URL, so the update block below does not reload the target page over it.
            restoreState(bundle)

            // Page scripts reach onNavigate through the global object named "AndroidBridge".
            addJavascriptInterface(
                UulaFutureJavascriptInterface(callbacks::onNavigate),
                "AndroidBridge"
            )

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    // Runs when the WebView leaves composition or is replaced after a context change, writing its
    // history back into the saveable bundle.
    DisposableEffect(webView) {
        onDispose {
            webView.saveState(bundle)
            webView.destroy()
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val webViewRef = createRef()
        val toolbarRef = createRef()

        // The web area is pinned below the toolbar and stretches to the parent's bottom edge, so
        // its height is whatever the toolbar leaves.
        val webViewModifier = Modifier.constrainAs(webViewRef) {
            top.linkTo(toolbarRef.bottom)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }

        // When the state leaves the WebView case, only the AndroidView is removed. The remembered
        // instance and its history remain and are reused when the state returns.
        if (screenState is UulaFutureScreenState.WebView) {
            Box(webViewModifier) {
                AndroidView(
                    factory = { webView.apply {
                        setBackgroundColor(Colors.BackgroundElevation1.value.toArgb())
                    } },
                    modifier = Modifier
                        .background(Colors.BackgroundElevation1.value, RectangleShape)
                        .fillMaxSize(),
                    update = {
                        if (it.url.isNullOrEmpty()) {
                            // update can run again on recomposition. The empty-URL check means the
                            // target URL is loaded once, so later runs do not reset the user's
                            // navigation.
                            it.loadUrl(viewStateProvider().targetUrl())
                        }
                    }
                )
            }
        }

        // Declared after the web area, so the toolbar is drawn above it.
        val toolbarModifier = Modifier
            .constrainAs(toolbarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .background(Colors.BackgroundElevation1.value, RectangleShape)

        when (toolbarState) {
            UulaFutureToolbarState.Logo -> {
                Box(toolbarModifier
                    .fillMaxWidth()
                    .padding(horizontal = HorizontalPadding)
                    .height(DefaultToolbarHeight),
                    contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.logo_large),
                        contentDescription = null
                    )
                }
            }
            is UulaFutureToolbarState.Controls -> {
                // toolbarState is a delegated property, so the `is` check above cannot smart-cast
                // it and an explicit cast is needed.
                with(toolbarState as UulaFutureToolbarState.Controls) {
                    UULAToolbar(
                        modifier = toolbarModifier,
                        startButton = showBack.takeIf { it }?.let {
                            ToolbarButton.defaultImageButton {
                                // Steps back through the page's own history first, and leaves the
                                // screen through onBack only when there is nothing left to go back
                                // to.
                                if (webView.canGoBack()) {
                                    webView.goBack()
                                } else {
                                    callbacksProvider().onBack()
                                }
                            }
                        },
                        endButton = ToolbarButton.coloredImageButton {
                            callbacksProvider().onClose()
                        }
                    )
                }
            }
            // No toolbar state yet: nothing is drawn above the page.
            null -> Unit
        }
    }
}
