/*
 * Builds the landing screen: a full-screen Rive background, with a fading header at the top and a
 * start button at the bottom. The header holds the logo and, in portrait, a typewriter text.
 * LandingScreen reads two flags from the view model. contentVisible fades both overlays in and
 * out. animate starts the Rive animation, and either its pause or a 5000ms fallback timer sends
 * AnimationEnded back. The start button sends ActionButtonClicked. When the screen is shown, the
 * system bars are hidden and ScreenShown is reported; on disposal they are restored and
 * ScreenDisposed is reported.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.rive.runtime.kotlin.core.Alignment as RiveAlignment
import app.rive.runtime.kotlin.core.Fit
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.OnLifecycleState
import com.prinelix.android.arch.utils.ext.hideSystemBars
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.showSystemBars
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXXXLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isCompactScreen
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isLargeTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.rive.ComposableRiveAnimationView
import com.prinelix.android.ui.screens.startApp.landing.domain.dto.LandingUIEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Composable
private fun LandingPageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Tablets get a fixed 389dp button. Other screens stretch it to full width minus SpacingMedium
    // on each side. The test tag lets UI tests find the button.
    val buttonModifier = modifier
        .testTag("landing_page_button")
        .let {
            if (isTablet()) {
                it.width(389.dp)
            } else {
                it
                    .fillMaxWidth()
                    .padding(horizontal = SpacingMedium)
            }
        }

    SolidButton(
        onClick = onClick,
        text = stringResource(id = R.string.text_start_button),
        size = ButtonsSize.Large,
        modifier = buttonModifier,
        colors = ButtonColors.PrimaryColors,
    )
}

@Composable
private fun AnimatableText(modifier: Modifier = Modifier) {
    // Only the typing coroutine below writes textState, because the field is read-only and its
    // onValueChange ignores edits.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    // Set by onTextLayout and read while drawing, to place the hand-drawn cursor.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val words = remember { mutableStateOf<ImmutableList<String>>(persistentListOf()) }

    // stringResource can only be called during composition, so the five words are loaded here
    // once. The list being non-empty is what lets the LaunchedEffect below start.
    if (words.value.isEmpty()) {
        words.value = persistentListOf(
            stringResource(R.string.landing_text_first),
            stringResource(R.string.landing_text_second),
            stringResource(R.string.landing_text_third),
            stringResource(R.string.landing_text_fourth),
            stringResource(R.string.landing_text_fifth),
        )
    }

    val font = if (isTablet()) {
        FontStyle.HEADING_MEDIUM
    } else {
        FontStyle.HEADING_SMALL
    }

    val context = LocalContext.current
    val typeface = FontUtils.loadTypeface(font.font.fontRes, context)
    // Without a typeface the ambient style is used unchanged, so the text then lacks the main
    // colour and centred alignment.
    val textStyle = if (typeface == null) {
        LocalTextStyle.current
    } else {
        LocalTextStyle.current.merge(
            TextStyle(
                color = Colors.TextBasicMain.value,
                fontFamily = FontFamily(typeface),
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Content,
            )
        )
    }
    val isTabletLayout = isTablet()

    // Held while the screen is not resumed, released again once it is
    val mutex = remember { Mutex() }
    val lifecycleOwner = LocalLifecycleOwner.current
    lifecycleOwner.OnLifecycleState(Lifecycle.State.RESUMED) {
        if (mutex.isLocked) mutex.unlock()
    }

    // Shows the first length characters of text, with the selection collapsed at their end so the
    // cursor follows the last typed character, then waits delayMillis. If the screen is not
    // resumed it calls lock(). On a free mutex this returns at once, and a later step that finds
    // the mutex held suspends until the RESUMED callback above unlocks it.
    suspend fun buildAnimatedText(text: String, length: Int, delayMillis: Long) {
        val visibleText = text.substring(0, length)
        textState.value = TextFieldValue(
            text = visibleText,
            selection = TextRange(visibleText.length, visibleText.length)
        )
        delay(delayMillis)
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            mutex.lock()
        }
    }

    if (words.value.isNotEmpty()) {
        // Keyed on a constant, so the loop starts once when this text enters composition and is
        // cancelled when it leaves. awaitFrame lets the first frame draw before typing begins.
        LaunchedEffect(true) {
            awaitFrame()
            while (isActive) {
                for (word in words.value) {
                    // The range is inclusive, so a word of n characters takes n + 1 steps from
                    // empty to full. For "Hi" that is "", "H", "Hi" at 100ms each, then a 600ms
                    // hold, then "H" and "" at 50ms each while erasing.
                    for (index in 0..word.length) {
                        buildAnimatedText(word, index, 100L)
                    }
                    delay(600L)
                    for (index in word.length - 1 downTo 0) {
                        buildAnimatedText(word, index, 50L)
                    }
                }
            }
        }
    }

    BasicTextField(
        value = textState.value,
        onValueChange = { _ -> },
        modifier = modifier.drawWithContent {
            drawContent()
            // Cursor at the end of the typed text
            val layout = textLayoutResult.value ?: return@drawWithContent
            val cursor = layout.getCursorRect(textState.value.selection.end)
            drawLine(
                color = Colors.TextBasicMain.value,
                start = cursor.topCenter,
                end = cursor.bottomCenter,
                strokeWidth = (if (isTabletLayout) 3.dp else 2.dp).toPx(),
            )
        },
        readOnly = true,
        textStyle = textStyle,
        onTextLayout = { textLayoutResult.value = it },
    )
}

@Composable
private fun Animation(
    visible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The scope and job state are shared with RiveStateListener, so a pause of the state machine
    // can cancel the fallback timer launched below.
    val coroutineScope = rememberCoroutineScope()
    val currentJob = remember { mutableStateOf<Job?>(null) }
    ComposableRiveAnimationView(
        modifier = modifier,
        resourceId = R.raw.landing_bg,
        alignment = RiveAlignment.BOTTOM_CENTER,
        fit = Fit.COVER,
        configure = {
            registerListener(
                RiveStateListener(
                    scope = coroutineScope,
                    onPause = onClick,
                    jobState = currentJob
                )
            )
        },
        onUpdate = {
            if (visible) {
                // Each onUpdate call while visible starts playback and stores a new timer job in
                // currentJob, replacing the reference the listener would cancel.
                play()
                // Continues anyway if the animation does not pause in time
                currentJob.value = coroutineScope.launch {
                    delay(5000L)
                    onClick()
                }
            }
        },
    )
}

@Composable
private fun LandingContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The value is true for any landscape layout, not only on tablets.
    val isTabletLandscape = isLandscape()

    // The landscape header shows only the logo, so here the typing text sits above the button,
    // 72dp apart or SpacingXLarge on compact screens. In portrait the text lives in the header and
    // only the button is shown.
    if (isTabletLandscape) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                if (isCompactScreen()) SpacingXLarge else 72.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatableText()
            LandingPageButton(onClick = onClick)
        }
    } else {
        LandingPageButton(modifier = modifier, onClick = onClick)
    }
}

@Composable
internal fun LandingScreen(
    viewModel: () -> LandingViewModel
) {
    // viewModel is a lambda called on every use. Both flows are collected as Compose state, so
    // each emission recomposes the screen.
    val animate by viewModel().viewState.buttonPressedFlow.collectAsState()
    val contentVisible by viewModel().viewState.contentVisibleFlow.collectAsState()

    // The fullscreen effect and the inner screen forward their events to the same onUIEvent.
    applyFullscreen(onEvent = viewModel()::onUIEvent)

    LandingScreenInner(
        animate = animate,
        contentVisible = contentVisible,
        onEvent = viewModel()::onUIEvent
    )
}

@Composable
private fun LandingScreenInner(
    animate: Boolean,
    contentVisible: Boolean,
    onEvent: (LandingUIEvent) -> Unit
) {
    // Children are stacked in order, so the header and the button area are drawn over the
    // full-size Rive background.
    Box(modifier = Modifier.fillMaxSize()) {
        Animation(
            visible = animate,
            onClick = { onEvent(LandingUIEvent.AnimationEnded) },
            modifier = Modifier.fillMaxSize()
        )
        UIAnimatedVisibility(
            visible = contentVisible,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = SpacingMedium,
                    top = if (
                        isLandscape() &&
                        isCompactScreen()
                    ) {
                        SpacingXLarge
                    } else if (isTablet()) {
                        72.dp
                    } else {
                        68.dp
                    },
                    end = SpacingMedium,
                )
        ) {
            LandingHeader()
        }
        UIAnimatedVisibility(
            visible = contentVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = if (
                        isLandscape() &&
                        isCompactScreen()
                    ) {
                        SpacingXXLarge
                    } else if (isLargeTablet()) {
                        SpacingXXXLarge
                    } else if (isTablet()) {
                        SpacingHuge
                    } else {
                        SpacingXLarge
                    }
                )
        ) {
            LandingContent(
                onClick = { onEvent(LandingUIEvent.ActionButtonClicked) }
            )
        }
    }
}

@Composable
internal fun LandingHeader(
    modifier: Modifier = Modifier
) {
    // In landscape only the logo is shown, and it takes the passed modifier. In portrait the
    // modifier goes to the column, and the logo sits 224dp (tablet) or 148dp above the typing
    // text.
    if (isLandscape()) {
        LandingLogo(modifier)
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                if (isTablet()) {
                    224.dp
                } else {
                    148.dp
                }
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LandingLogo()
            AnimatableText()
        }
    }
}

@Composable
private fun UIAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The header and the bottom content share these 700ms fades, and both are driven by
    // contentVisible.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(700)),
        exit = fadeOut(tween(700)),
        content = content,
    )
}


@Composable
private fun LandingLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.uula_logo),
        contentDescription =  stringResource(R.string.common_logo_text),
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun applyFullscreen(onEvent: (LandingUIEvent) -> Unit) {
    // The window comes from the activity behind the current context. If it is null, the bars are
    // left as they are.
    val window: Window? = currentContext().findActivity().window
    val view = LocalView.current
    // Keyed on window and view, so a change to either runs onDispose before the bars are hidden
    // again. That onDispose restores the bars and also sends ScreenDisposed.
    DisposableEffect(window, view) {
        window?.hideSystemBars(view)
        onEvent(LandingUIEvent.ScreenShown)
        onDispose {
            if (window != null) {
                window.showSystemBars(view)
            }
            onEvent(LandingUIEvent.ScreenDisposed)
        }
    }
}
