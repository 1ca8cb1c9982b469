/*
 * Composable helpers that load an image from ImageData with Coil's AsyncImage and show a
 * broken-image icon when loading fails. loadImageCompose passes the load outcome to OnLoadEnd as
 * true or false. loadImageComposeWithErrorPlaceholder keeps the last load error in remembered
 * state and, while one is stored, draws errorPlaceholder instead of the image. It also reads the
 * connection state from NetworkConnectionViewModel, or a fixed true in inspection mode. When the
 * stored error is a network failure and the device is connected again after being offline, it
 * clears the error so AsyncImage is composed again and repeats the request.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.network.HttpException
import coil.request.ImageRequest
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.OnLoadEnd
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.controllers.networkConnection.viewModel.NetworkConnectionViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Centers a broken-image icon inside whatever bounds the given modifier sets, with no background
 * and no test tag.
 */
@Composable
fun ErrorPlaceholder(modifier: Modifier) {
    Box(modifier) {
        buttonIcon(
                modifier = Modifier.align(Alignment.Center),
                iconRes = R.drawable.ic_broken_image,
                color = Colors.VectorBasicTertiary,
                contentDescription = "Error while loading image"
        )
    }
}

@Composable
fun ErrorPlaceholderWithTag(modifier: Modifier, testTag: String?) {
    // Adds an elevated background, and adds the test tag only when testTag is neither null nor
    // empty, so both null and "" leave the modifier untagged.
    val m = modifier
            .background(color = Colors.BackgroundElevation4.value, shape = RectangleShape)
            .let {
                if (!testTag.isNullOrEmpty()) {
                    it.testTag(testTag)
                } else
                    it
            }
    Box(m) {
        buttonIcon(
                modifier = Modifier.align(Alignment.Center),
                iconRes = R.drawable.ic_broken_image,
                color = Colors.VectorBasicTertiary,
                contentDescription = "Error while loading image"
        )
    }
}


@Composable
fun loadImageCompose(
    data: ImageData?,
    modifier: Modifier = Modifier,
    placeHolder: Int = -1,
    onLoadEnd: OnLoadEnd? = null,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: BiasAlignment = Alignment.Center as BiasAlignment,
) {
    val imageRequest = ImageRequest.Builder(LocalContext.current).crossfade(true).data(data?.data).build()
    // -1 means no placeholder; any other value is read as a drawable resource id and shown as
    // AsyncImage's loading placeholder.
    val errorPlaceHolder =
        if (placeHolder != -1) painterResource(id = placeHolder) else null
    // Both callbacks are remembered per onLoadEnd, so the same lambda instances survive
    // recompositions until onLoadEnd changes; success reports true and error reports false.
    val success = remember(onLoadEnd) {
        { _: AsyncImagePainter.State.Success -> onLoadEnd?.onComplete(true); Unit }
    }
    val failure = remember(onLoadEnd) {
        { _: AsyncImagePainter.State.Error -> onLoadEnd?.onComplete(false); Unit }
    }

    AsyncImage(
            model = imageRequest,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            alignment = alignment,
            onSuccess = success,
            onError = failure,
            placeholder = errorPlaceHolder
    )
}

@Composable
fun loadImageComposeWithErrorPlaceholder(
        data: ImageData,
        modifier: Modifier,
        contentScale: ContentScale = ContentScale.Crop,
        alignment: Alignment = Alignment.Center,
        placeHolder: Int = -1,
        contentDescription: String? = null,
        testTag: String? = null,
        errorPlaceholderTestTag: String? = null,
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
        errorPlaceholder: @Composable (Modifier) -> Unit = {
            ErrorPlaceholderWithTag(modifier = it, testTag = errorPlaceholderTestTag)
        }
) {
    // Keyed on data, so passing a new ImageData drops any stored error and the new source is
    // always requested at least once.
    var state = remember(data) {
        mutableStateOf<AsyncImagePainter.State.Error?>(null)
    }
    val offlineSinceError = remember(data) { mutableStateOf(false) }
    // Inspection mode treats the connection as always on and never calls hiltViewModel.
    val currentState: State<Boolean> =
        if (isInspectionMode()) {
            remember { mutableStateOf(true) }
        } else {
            val context = currentContext()
            // The view model is scoped to the host activity, so every image on that activity reads
            // one shared connection state; findActivity must return a ComponentActivity or the cast
            // throws.
            val viewModel =
                hiltViewModel<NetworkConnectionViewModel>(context.findActivity() as ComponentActivity)
            // collectAsState makes this function recompose whenever connectivity changes, which
            // reruns the retry check below.
            viewModel.viewState.connectionState.collectAsState()
        }
    val connected = currentState.value
    LaunchedEffect(key1 = connected, block = {
        if (!connected) offlineSinceError.value = true
    })
    val errorState = state.value
    // Only HTTP 504, socket timeouts, unknown hosts and connect failures count as retryable; any
    // other error, such as a 404, yields false and keeps the placeholder until data changes.
    val error =
            errorState?.let {
                (it.result.throwable as? HttpException)?.response?.code == 504
                        || it.result.throwable is SocketTimeoutException

                        || it.result.throwable is UnknownHostException
                        || it.result.throwable is ConnectException
            } ?: false
    // Network failure and connected again after being offline: clear the error so the image is requested again
    if (error && currentState.value && offlineSinceError.value) {
        // Example: while offline an UnknownHostException is stored and the placeholder shows; when
        // connectionState turns true, this effect clears the error, the condition turns false and
        // the effect leaves composition, and the else branch composes AsyncImage, which requests
        // again.
        LaunchedEffect(key1 = true, block = {
            state.value = null
        })
    }

    if (state.value != null) {
        errorPlaceholder(modifier)
    } else {
        val imageRequest = ImageRequest.Builder(LocalContext.current).crossfade(true).data(data.data).build()
        val errorPlaceHolder = if (placeHolder != -1) painterResource(id = placeHolder) else null
        val m = modifier.let {
            if (testTag.isNullOrEmpty()) it else modifier.testTag(testTag)
        }

        // Stores the error first, so the next composition switches to errorPlaceholder, and then
        // forwards it to the caller's onError.
        val handler = remember(onError, state) {
            { result: AsyncImagePainter.State.Error ->
                offlineSinceError.value = !currentState.value
                state.value = result
                onError?.invoke(result)
                Unit
            }
        }

        // onLoading and onSuccess pass straight through; only errors are intercepted here.
        AsyncImage(
                model = imageRequest,
                contentDescription = contentDescription,
                modifier = m,
                contentScale = contentScale,
                alignment = alignment,
                placeholder = errorPlaceHolder,
                onLoading = onLoading,
                onSuccess = onSuccess,
                onError = handler,
        )

    }
}
