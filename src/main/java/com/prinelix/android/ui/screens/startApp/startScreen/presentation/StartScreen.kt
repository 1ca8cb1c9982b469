/*
 * Draws a full-size box with a 120 by 120 dp loader in its centre. The loader reads an asset path
 * from the view state; with no path it shows a fixed drawable, otherwise it plays that Lottie
 * asset and sends AnimationFinished at the end. StartScreenWithViewModel supplies the view model's
 * state and handler.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.ui.screens.startApp.startScreen.domain.dto.StartScreenUIEvent

@Composable
fun Loader(
    modifier: Modifier,
    viewState: () -> StartScreenViewState,
    onUIEvent: (StartScreenUIEvent) -> Unit
) {
    // The initial value is null, so the first frame shows the static image until the flow emits a
    // path.
    val src by viewState().animationAssetFlow.collectAsState(null)
    // The local copy lets the delegated value smart-cast to String after the null check.
    val current = src

    // Без шляху до анімації показуємо статичне зображення
    if (current.isNullOrEmpty()) {
        Image(
            painter = painterResource(id = R.drawable.ic_loader),
            contentDescription = null,
            modifier = modifier
        )
        // Returning early skips the Lottie calls; a later non-empty path recomposes into the
        // animation branch.
        return
    }

    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(current)
    )
    // With default settings the animation plays once, so progress climbs to 1f and stays there.
    val progress by animateLottieCompositionAsState(
        composition = composition
    )

    // Анімація дійшла до кінця — повідомляємо екран
    LaunchedEffect(progress) {
        // The effect restarts on every progress change; only the final value passes this check.
        if (progress >= 1f) {
            onUIEvent(StartScreenUIEvent.AnimationFinished)
        }
    }

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

@Composable
fun StartScreen(
    viewState: () -> StartScreenViewState,
    onUIEvent: (StartScreenUIEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Loader(
            modifier = Modifier
                .align(Alignment.Center)
                .width(120.dp)
                .height(120.dp),
            viewState = viewState,
            onUIEvent = onUIEvent
        )
    }
}

@Composable
fun StartScreenWithViewModel(
    viewModel: () -> StartScreenViewModel
) {
    // viewModel() is called during composition to bind the handler, but the viewState lambda calls
    // it only when invoked.
    StartScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent
    )
}
