/*
 * Renders a Compose file viewer that shows either a web page or a PDF under a toolbar, with a
 * page number pill, a bottom button bar and a full-screen animated loader while loading.
 * CommonFileViewerScreen connects the view model: it gives the file cache view model to the view
 * model's flows once, then passes a view-state reader and an event sink down to CommonFileViewer.
 * CommonFileViewer turns WebView callbacks and touch gestures into UI events and answers file-path
 * events by launching an external viewer. FileContent collects the state flows and picks the
 * content widget. State only flows down from the view state, and every user action goes back up as
 * a CommonFileViewerUIEvent.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.content.Intent
import android.graphics.PointF
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent
import com.prinelix.android.arch.presentation.fileViewer.components.FileViewerButtons
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULAPdfViewCompose
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel
import com.prinelix.android.ui.screens.drabeRex.domain.dto.LoaderAnimation
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Wires WebView clients, gesture detectors and external-open events to the UI event sink, then
 * layers the loading indicator over the file content.
 */
@Composable
internal fun CommonFileViewer(
    viewState: () -> CommonFileViewState,
    onUIEvent: (CommonFileViewerUIEvent) -> Unit,
    webViewClient: () -> WebViewClient,
    buttonState: StateFlow<FileViewerButton?> = remember { MutableStateFlow(null) },
) {
    val context = LocalContext.current
    val loading by viewState().loadingState.collectAsState()

    // Remembered without keys, so the client is built once per entry into composition and a later
    // webViewClient lambda is ignored.
    val webClient = remember { webViewClient() }
    // Every progress change reaches the event sink before the default handling runs.
    val webViewChromeClient = remember {
        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                onUIEvent(CommonFileViewerUIEvent.WebViewLoadProgressChanged(newProgress))
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    // The detectors are remembered so they keep their gesture state across recompositions. The
    // GestureDetector gets the viewState lambda rather than a value, so it reads the current state
    // on each gesture.
    val scaleListener = remember { ScaleListener(onUIEvent) }
    val gestureDetector = remember {
        GestureDetector(
            context,
            WebViewGestureDetector(
                viewState = viewState,
                onUIEvent = onUIEvent,
            )
        )
    }
    val scaleGestureDetector = remember { ScaleGestureDetector(context, scaleListener) }

    // Opens a requested file in an external app, or reports that none can handle it
    viewState().events.filterNotNull().collectAsEffect { filePath ->
        val intent = Intent()
        // The read grant lets the chosen app open the content URI. NEW_TASK is needed because the
        // context here need not be an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        val file = File(filePath)
        // The authority is the package name. FileProvider throws IllegalArgumentException if the
        // file lies outside its configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName, file)
        // The extension comes from the plain path, for example "pdf" for "/cache/report.pdf", and
        // is empty when the name has none.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        val mimeType = FileUtils.getMimeTypeFromUrl(uri.toString())
        if (!extension.equals("", true) && mimeType != null) {
            intent.setDataAndType(uri, mimeType)
        } else {
            intent.setDataAndType(uri, "text/*")
        }

        // A null result means no installed app accepts this type, so an error event is sent
        // instead of starting an activity.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.UULANoApplicationToOpenContent)
                )
            )
        } else {
            // The message is formatted with the extension, which may be empty.
            IApiErrorCallback.ShowError.Text(
                context.getString(
                    R.string.UULANoAppToOpen,
                    extension,
                )
            ).also { error ->
                onUIEvent(
                    CommonFileViewerUIEvent.ShowError(error)
                )
            }
        }

    }

    // Children of the Box are stacked in order, so the loader drawn last covers the content.
    Box(Modifier.fillMaxSize()) {
        val onBackClick = {
            onUIEvent(CommonFileViewerUIEvent.BackPressed)
        }
        val onActionClick = {
            onUIEvent(CommonFileViewerUIEvent.ShareClicked)
        }

        FileContent(
            viewState = viewState,
            onBackClick = onBackClick,
            onActionClick = onActionClick,
            onWebViewCreated = { webView: WebView ->
                webView.webViewClient = webClient
                webView.webChromeClient = webViewChromeClient
                webView.setOnTouchListener { _, event ->
                    scaleGestureDetector.onTouchEvent(event)
                    // Both detectors see every event, and scale runs first. Returning false leaves
                    // the event unconsumed, so the WebView still scrolls and zooms on its own.
                    gestureDetector.onTouchEvent(event)
                    false
                }
            },
            onPageChanged = { page: Int ->
                onUIEvent(CommonFileViewerUIEvent.PageChanged(page))
            },
            onPdfTap = {
                // A tap shows the button bar and, for a moment, the page number pill.
                onUIEvent(CommonFileViewerUIEvent.ShowButton)
                onUIEvent(CommonFileViewerUIEvent.ShowPageNumberPill)
            },
            onError = { error: Throwable ->
                onUIEvent(
                    CommonFileViewerUIEvent.ShowError(
                        IApiErrorCallback.ShowError.Text(
                            error.message ?: context.getString(R.string.file_viewer_action_handler_on_api_error)
                        )
                    )
                )
            },
            buttonState = buttonState,
        )

        if (loading) {
            LoadingIndicator(flow = viewState().pageState)
        }
    }

}

/**
 * Entry point bound to a view model: the state, events and bottom button are taken from it, and a
 * caller-supplied WebViewClient replaces the common one.
 */
@Composable
fun CommonFileViewerScreen(
    viewModel: () -> CommonFileViewerViewModel<*, *, *>,
    fileCacheViewModel: () -> FileCacheViewModel,
    webViewClient: (() -> WebViewClient)? = null,
) {
    // Keyed on Unit, so the cache view model is attached once per entry into composition. The cast
    // requires viewModelFlows to be a CommonFileViewerFlows, otherwise it throws
    // ClassCastException.
    LaunchedEffect(key1 = Unit) {
        val model = viewModel()
        val cacheViewModel = fileCacheViewModel()
        (model.viewModelFlows as CommonFileViewerFlows<*, *>).fileCacheViewModel = cacheViewModel
    }
    // A lambda rather than a value, so children read the view model's current view state each time
    // they call it.
    val viewState: () -> CommonFileViewState = { viewModel().viewState }
    val onUIEvent: (CommonFileViewerUIEvent) -> Unit = remember { { event -> viewModel().onUIEvent(event) } }
    CommonFileViewer(
        viewState = viewState,
        onUIEvent = onUIEvent,
        webViewClient = webViewClient ?: { CommonFileViewerWebViewClient(onUIEvent) },
        buttonState = viewModel().buttonState,
    )
}

@Composable
internal fun FileContent(
    viewState: () -> CommonFileViewState,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    onPageChanged: (Int) -> Unit,
    onPdfTap: () -> Unit,
    onError: (Throwable) -> Unit,
    buttonState: StateFlow<FileViewerButton?>,
) {
    // Each flow is collected separately, and a new value from any of them recomposes FileContent.
    // pageLabelState is the toolbar title; errorState is the page number pill text, null while
    // the pill is hidden.
    val pageLabel by viewState().pageLabelState.collectAsState()
    val pagePill by viewState().errorState.collectAsState()
    val buttonVisible by viewState().buttonVisibleState.collectAsState()
    val button by buttonState.collectAsState()
    val content by viewState().contentState.collectAsState()
    val page by viewState().zoomState.collectAsState()
    // The last text stays on the pill while it slides away.
    var pillText by remember { mutableStateOf("") }
    pagePill?.let { pillText = it }
    ConstraintLayout(Modifier.fillMaxSize()) {
        // The four refs are bound by position from the destructured createRefs result.
        createRefs().let { (contentRef, buttonsRef, captionRef, toolbarRef) ->
            val modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(toolbarRef.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
                width = Dimension.matchParent
            }
            // Content types other than these two draw nothing, while the toolbar, caption and
            // buttons still show.
            when (val fileViewerContentData = content) {
                is FileViewerContentData.WebView -> {
                    Box(modifier = modifier.background(Colors.BackgroundElevation1.value)) {
                        UULAWebView(
                            link = fileViewerContentData.url,
                            onUpdated = onWebViewCreated,
                        )
                    }
                }

                is FileViewerContentData.PdfViewer -> {
                    // The page comes from zoomState (the last page shown), and page changes
                    // go back out as PageChanged events.
                    UULAPdfViewCompose(
                        file = fileViewerContentData.filePath,
                        modifier = modifier,
                        onLoad = fileViewerContentData.onLoad,
                        onTap = {
                            fileViewerContentData.onTap(Unit)
                            onPdfTap()
                        },
                        onPageChanged = onPageChanged,
                        onError = onError,
                        page = page ?: 0,
                    )
                }

                else -> {}
            }

            // The toolbar is pinned to the top. Its title is the collected page label, and its
            // buttons forward back and action clicks.
            UULAToolbar(
                modifier = Modifier
                    .constrainAs(toolbarRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(color = Colors.BackgroundElevation1.value, shape = RectangleShape),
                startButton = ToolbarButton.defaultImageButton(onClick = { onBackClick() }),
                title = ToolbarTitle.SmallTitle(text = pageLabel),
                endButton = ToolbarButton.shareButton(onClick = { onActionClick() }),
            )

            // The caption sits just under the toolbar. The offset -it is minus its full height, so
            // it slides down from behind the toolbar as it fades in.
            AnimatedVisibility(
                visible = pagePill != null,
                modifier = Modifier.constrainAs(captionRef) {
                    top.linkTo(toolbarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                enter = fadeIn() + slideInVertically { -it },
                exit = fadeOut() + slideOutVertically { -it },
            ) {
                // The pill shows "page/pages" on a translucent rounded background.
                UULATextViewCompose(
                    text = pillText,
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    modifier = Modifier
                        .padding(top = SpacingMedium)
                        .background(
                            color = Colors.UtilityOpacityDarken02.value,
                            shape = RoundedCornerShape(10)
                        )
                        .padding(horizontal = SpacingSmall),
                )
            }

            // The offset it is the bar's full height, so the buttons slide up from below the
            // bottom edge over 300 ms.
            AnimatedVisibility(
                visible = buttonVisible && button != null,
                modifier = Modifier.constrainAs(buttonsRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // A fixed 64 dp height keeps the bar the same size whatever FileViewerButtons
                    // draws.
                    height = Dimension.value(64.dp)
                },
                enter = slideInVertically(tween(300)) { it },
                exit = slideOutVertically(tween(300)) { it },
            ) {
                FileViewerButtons(button)
            }
        }
    }
}

/**
 * Plays a randomly chosen Lottie loader over the whole area, and ties the ROCKET animation to the
 * progress flow.
 */
@Composable
fun LoadingIndicator(flow: StateFlow<Int?>) {
    // The loader is picked once and remembered, so it stays the same while shown and is picked
    // anew only when the indicator re-enters composition.
    val randomLoader = remember {
        val loaderList = LoaderAnimation.values()
        loaderList[Random.nextInt(loaderList.size)]
    }
    // The composition is loaded from the asset path and stays null until loading ends, so nothing
    // plays at first.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(randomLoader.path)
    )

    val modifier = Modifier
        .fillMaxSize()
        .background(color = Colors.BackgroundElevation1.value, shape = RectangleShape)

    // Each new progress value recomposes the indicator and rebuilds the dynamic property values.
    val progress = flow.collectAsState().value ?: 0

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = when (randomLoader) {
            // For ROCKET, every action key path gets the dynamic property TRANSFORM_POSITION set to
            // PointF(progress, 0). For example, progress 40 gives PointF(40f, 0f).
            LoaderAnimation.ROCKET -> {
                LottieDynamicProperties(
                    randomLoader.actionKeyPaths.map { keyPath ->
                        rememberLottieDynamicProperty(
                            LottieProperty.TRANSFORM_POSITION,
                            *keyPath,
                        ) { PointF(progress.toFloat(), 0f) }
                    }
                )
            }

            else -> {
                // Other loaders play their animation unchanged, looping forever.
                null
            }
        }
    )
}
