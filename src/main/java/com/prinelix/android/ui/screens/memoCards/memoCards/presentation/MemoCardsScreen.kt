/*
 * Renders the flashcard review screen: a card deck, or a skeleton while loading, with remember and
 * forgot buttons, a toolbar that adapts to the state, and a result panel that slides up over
 * everything. MemoCardsScreen collects three flows from the view state and warms Coil's cache for
 * the card images. It passes the screen state and result down to Content. Content owns two swipe
 * states that are coordinated through a shared flag. Every user action leaves through the single
 * onUIEvent callback; a manual swipe and a button tap both end in the same Forgot or Remember
 * event.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.request.ImageRequest
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.GhostIconButton
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.GhostIconsSize
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsToolbarType
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.DragAnchors
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardButtons
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardSkeleton
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.ResultContent
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.ResultContentWithoutStats
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.memoCard
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.rememberSwipeState
import kotlinx.coroutines.launch
import com.prinelix.android.R

/**
 * Entry point. viewState is a lambda and is invoked once per recomposition, so the flows are
 * re-read from whatever state object it returns at that moment.
 */
@Composable
fun MemoCardsScreen(
    viewState: () -> MemoCardsViewState,
    navigateBack: () -> Unit,
    onUIEvent: (MemoCardsUIEvent) -> Unit,
) {
    val state = viewState()
    // Both flows are collected here, at the top level. The Content column and the result overlay
    // recompose from the same snapshot of screen state and result.
    val screenState = state.memoCardsScreenStateState.collectAsState()
    val resultState = state.memoCardsResultState.collectAsState()
    // Размер карточки, нужен для предзагрузки изображений
    val cardSize = remember { mutableStateOf<IntSize?>(null) }
    val context = LocalContext.current
    // Uses the app-wide Coil loader, so the preloads below share a cache with the loaders that
    // later display the card images.
    val imageLoader = Coil.imageLoader(context)
    val imageUrls = state.imageUrls.collectAsState()
    // Предзагружаем изображения карточек под известный размер
    LaunchedEffect(cardSize.value) {
        val size = cardSize.value
        if (size != null) {
            for (url in imageUrls.value) {
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .size(size.width, size.height)
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }
    // Box stacks the result panel above the cards, so once a result exists it covers the deck and
    // its buttons.
    Box(modifier = Modifier.fillMaxSize()) {
        Content(
            contentState = screenState.value,
            viewState = resultState.value,
            navigateBack = navigateBack,
            onUIEvent = onUIEvent,
            onCardSizeChanged = { cardSize.value = it }
        )
        // Enter slides the panel in from a full-height offset below over 400 ms. Exit uses a
        // zero-length fade, so the panel disappears at once when the result becomes null.
        AnimatedVisibility(
            visible = resultState.value != null,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing), // Продолжительность анимации
                initialOffsetY = { it } // Начнет анимацию снизу
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 0)
            )
        ) {
            // The result is re-read and null-checked inside the content lambda, because the lambda
            // can still be composed while the exit transition runs.
            val result = resultState.value
            if (result != null) {
                // The hard-cards mode shows the result without the stats row; both panels send the
                // same events. The finish animation ends the session like an exit.
                if (state.isHardCards) {
                    ResultContentWithoutStats(
                        result = result,
                        onFinishClicked = { onUIEvent(MemoCardsUIEvent.Finish) },
                        onCloseClicked = { onUIEvent(MemoCardsUIEvent.Exit) },
                        onRestartClicked = { onUIEvent(MemoCardsUIEvent.Restart) },
                        onStartGameClicked = { onUIEvent(MemoCardsUIEvent.StartGameClicked) },
                        onPracticeNotMemorizedClicked = { onUIEvent(MemoCardsUIEvent.PracticeNotMemorizedClicked) },
                        onFinishAnimationCompleted = { onUIEvent(MemoCardsUIEvent.Exit) },
                    )
                } else {
                    ResultContent(
                        result = result,
                        onFinishClicked = { onUIEvent(MemoCardsUIEvent.Finish) },
                        onCloseClicked = { onUIEvent(MemoCardsUIEvent.Exit) },
                        onRestartClicked = { onUIEvent(MemoCardsUIEvent.Restart) },
                        onStartGameClicked = { onUIEvent(MemoCardsUIEvent.StartGameClicked) },
                        onPracticeNotMemorizedClicked = { onUIEvent(MemoCardsUIEvent.PracticeNotMemorizedClicked) },
                        onFinishAnimationCompleted = { onUIEvent(MemoCardsUIEvent.Exit) },
                    )
                }
            }
        }
    }
}

/**
 * Lays out the toolbar, the card area and the buttons. It bridges button taps to the swipe states
 * so that a tap replays a swipe.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
    contentState: MemoCardsScreenState,
    viewState: MemoCardsResult?,
    navigateBack: () -> Unit,
    onUIEvent: (MemoCardsUIEvent) -> Unit,
    onCardSizeChanged: (IntSize) -> Unit
) {
    // The flag is baked into both tags, so a Skeleton state and a Ready state each get their own
    // tag string.
    val isSkeletonState = contentState is MemoCardsScreenState.Skeleton
    val autoSwipeState = rememberSwipeState(
        initialToRemember = true,
        tag = "autoSwipeState_$isSkeletonState"
    )
    val manualSwipeState = rememberSwipeState(
        initialToRemember = false,
        tag = "manualSwipeState_$isSkeletonState"
    )
    // Only the manual state's settled value drives events. A tap reaches it through snapTo in
    // animateTo below, so taps and drags report the same way.
    val manualSwipeCardValue = manualSwipeState.settledValue
    // Shared flag passed to memoCard. It is true only while animateTo below is moving the cards to
    // an anchor.
    val isClearDraggableStates = remember { mutableStateOf(false) }
    // Отправляем событие, когда карточку смахнули вручную
    LaunchedEffect(manualSwipeCardValue, "settledValue for manualSwipeState") {
        when (manualSwipeState.settledValue) {
            DragAnchors.Start -> onUIEvent(MemoCardsUIEvent.Forgot)
            DragAnchors.End -> onUIEvent(MemoCardsUIEvent.Remember)
            else -> {}
        }
    }
    val scope = rememberCoroutineScope()

    // Доводим карточки до якоря, только если ни одна из них сейчас не сдвинута
    fun animateTo(anchors: DragAnchors) {
        // Guards against a tap while a card is dragged or still moving. Any nonzero offset, for
        // example a half-finished swipe, makes the tap do nothing.
        if (manualSwipeState.offset == 0f && autoSwipeState.offset == 0f) {
            scope.launch {
                // Помечаем, что начинаем осаждение
                isClearDraggableStates.value = true
                autoSwipeState.animateTo(anchors)
                // Runs only after the animation finishes. Snapping the other state to the same
                // anchor changes its settled value, which fires the Forgot or Remember event
                // above.
                manualSwipeState.snapTo(anchors)
                isClearDraggableStates.value = false
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar reads both the screen state and the result, because its progress and button
        // behaviour change once a result exists.
        ToolbarContent(contentState, viewState, navigateBack, onUIEvent)
        // Контент
        when (contentState) {
            is MemoCardsScreenState.Ready -> {
                // Создаем карточки только при наличии данных
                memoCard(
                    cardsPairState = contentState,
                    onUIEvent = onUIEvent,
                    autoSwipeState = autoSwipeState,
                    manualSwipeState = manualSwipeState,
                    isClearDraggableStates = isClearDraggableStates.value,
                    modifier = Modifier.weight(1f),
                    onCardsStarted = onCardSizeChanged
                )
            }

            is MemoCardsScreenState.Skeleton -> {
                MemoCardSkeleton(Modifier.weight(1f))
            }
        }

        // Alpha rather than removal keeps the buttons in the layout during the skeleton, so the
        // weighted card area keeps the same height when loading ends.
        val buttonsAlpha = when (contentState) {
            is MemoCardsScreenState.Ready -> 1f
            is MemoCardsScreenState.Skeleton -> 0f
        }

        // Кнопки
        ltrLayout {
            MemoCardButtons(
                onForgot = { animateTo(DragAnchors.Start) },
                onRemember = { animateTo(DragAnchors.End) },
                modifier = Modifier.alpha(buttonsAlpha)
            )
        }
    }
}

/**
 * Picks between the progress-bar toolbar and the default toolbar, and works out progress, the icon
 * and whether the buttons react.
 */
@Composable
private fun ToolbarContent(
    contentState: MemoCardsScreenState,
    viewState: MemoCardsResult?,
    navigateBack: () -> Unit,
    onUIEvent: (MemoCardsUIEvent) -> Unit
) {
    // Despite the name, this holds the current card number, and it is 0 while the skeleton shows.
    val totalCards = if (contentState is MemoCardsScreenState.Ready) {
        contentState.cardNumber
    } else {
        0
    }
    // Reverse is enabled only from the second card onward; card number 1 or 0 disables it.
    val reverseCardsButtonEnabled = totalCards > 1
    // True only while cards are in play and no result has arrived. Both toolbars use it to decide
    // whether a reverse tap sends ReverseCards.
    val hideEditCardsButton = contentState is MemoCardsScreenState.Ready && viewState == null
    // The arrow drawable is chosen by the FontStyle.isHyperDark flag.
    val rightReverseButtonIcon = if (FontStyle.isHyperDark) {
        R.drawable.ic_right_arrow
    } else {
        R.drawable.ic_left_arrow
    }
    val color = ClickableItemColor.Default
    // Skeleton yields null here, which falls into the else branch, so the skeleton always shows
    // the default toolbar.
    val toolbarType = if (contentState is MemoCardsScreenState.Ready) contentState.toolbarType else null

    // Устанавливаем тулбар в зависимости от типа
    when (toolbarType) {
        MemoCardsToolbarType.ProgressBar -> {
            val currentProgressValue = when {
                contentState is MemoCardsScreenState.Ready -> {
                    // Progress counts completed cards. Current card 3 gives 2, and 0 or 1 both
                    // give 0.
                    contentState.cardNumber.coerceAtLeast(minimumValue = 1) - 1
                }

                else -> {
                    0
                }
            }
            val maxProgressValue = when {
                contentState is MemoCardsScreenState.Ready -> {
                    // Clamped to at least 1 so the division below never divides by zero on an
                    // empty deck.
                    contentState.totalNumber.coerceAtLeast(minimumValue = 1)
                }

                else -> {
                    1
                }
            }

            // Any result shows a full bar. Otherwise card 3 of 10 gives 2 / 10 = 0.2, and an empty
            // deck gives 0 / 1 = 0.
            val progressValue = if (viewState != null) 1f else currentProgressValue / maxProgressValue.toFloat()

            MemoCardsToolbar(
                progress = progressValue,
                navigateBack = navigateBack,
                onUIEvent = onUIEvent,
                imageRes = rightReverseButtonIcon,
                isEnabled = reverseCardsButtonEnabled,
                hideEditCardsButton = hideEditCardsButton
            )
        }

        else -> {
            UULAToolbar(
                startButton = ToolbarButton.closeButton {
                    // Close fires only in the Ready state with no result, or in the Skeleton
                    // state. With a result showing, the tap does nothing here, and the result
                    // panel's own exit handles closing.
                    when {
                        contentState is MemoCardsScreenState.Ready && viewState == null -> {
                            navigateBack()
                        }

                        contentState is MemoCardsScreenState.Skeleton -> {
                            navigateBack()
                        }
                    }
                },
                endButton = ToolbarButton.ImageButton(
                    iconRes = rightReverseButtonIcon,
                    colors = color,
                    enabled = reverseCardsButtonEnabled,
                    onClick = {
                        if (hideEditCardsButton) {
                            onUIEvent(MemoCardsUIEvent.PreviousCard)
                        }
                    }
                )
            )
        }
    }
}

/**
 * Row toolbar: a close button, a weighted progress bar between two spacers, and the reverse
 * button. Close always sends its event.
 */
@Composable
internal fun MemoCardsToolbar(
    progress: Float,
    navigateBack: () -> Unit,
    onUIEvent: (MemoCardsUIEvent) -> Unit,
    imageRes: Int,
    isEnabled: Boolean,
    hideEditCardsButton: Boolean
) {
    Row(
        modifier = Modifier
            .height(DefaultToolbarHeight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Кнопка закрытия
        GhostIconButton(
            size = GhostIconsSize.M,
            iconRes = R.drawable.ic_close,
            onClick = navigateBack,
            modifier = Modifier.testTag("close_button")
        )

        // Добавляем отступ перед прогрессбаром
        horizontalSpacer(width = spacing)

        // Разворачиваем прогрессбар на максимум и центрируем
        ProgressIndicator(progress = progress)

        // Добавляем отступ после прогрессбара
        horizontalSpacer(width = spacing)

        // Кнопка переворачивания карт
        GhostIconButton(
            size = GhostIconsSize.M,
            iconRes = imageRes,
            enabled = isEnabled,
            onClick = {
                if (hideEditCardsButton) {
                    // Same gate as the default toolbar. An enabled button still sends nothing once
                    // a result exists.
                    onUIEvent(MemoCardsUIEvent.PreviousCard)
                }
            },
            modifier = Modifier.testTag(tag = "reverse_button")
        )
    }
}

/**
 * RowScope receiver so the bar can take the remaining row width through weight.
 */
@Composable
internal fun RowScope.ProgressIndicator(
    progress: Float
) {
    // The track is a stroke as wide as the bar is tall, drawn faintly, with the filled part on
    // top. A corner radius of half the height gives rounded ends. A progress of 0.2 on a 200 px
    // bar fills 40 px.
    Canvas(
        modifier = Modifier
            .weight(1f, true)
            .height(8.dp),
        onDraw = {
            val size = size
            val strokeWidth = size.height
            val progressWidth = size.width * progress
            val cornerRadii = CornerRadius(size.height / 2)

            drawRoundRect(
                color = Color.Black.copy(alpha = 0.1f),
                size = size,
                style = Stroke(strokeWidth),
                cornerRadius = cornerRadii
            )
            drawRoundRect(
                color = Color.Black,
                size = size.copy(width = progressWidth),
                style = Fill,
                cornerRadius = cornerRadii
            )
        }
    )
}
