/*
 * Builds the lesson screen. The first LessonScreen collects the view-state flows and routes
 * one-shot events into the sheet, scaffold and list states it owns: sheet values animate the
 * sheet, booleans expand or hide the scaffold, and indices scroll the list. It then hands plain
 * values to the stateless LessonScreen. That one draws the player with the video's actions, places
 * the materials list over them (not in fullscreen), and the Q&A body over all. The materials list
 * is shown either as a bottom
 * sheet sized to the space below the 16:9 video and its actions or, on tablet landscape, as a
 * column with a collapsing header. Both layouts share progressHeader and MaterialsList and
 * use the same hoisted LazyListState, so scroll events from the view state reach whichever list is
 * shown.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.gestures.animateTo
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.arch.utils.directionalLayout
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation.UULACustomBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberHiddenBottomSheetScaffoldState
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.rememberAnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.compose.BottomContentSpacing
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.HorizontalContentSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.horizontalGradientBackground
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.shimmerWhenLoading
import com.prinelix.android.ui.common.widjets.compose.topRoundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.ConstrainVideoReference
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.FastTrackProgressItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreview
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreviewSkeleton
import com.prinelix.android.ui.screens.lesson.presentation.components.FastTrackHeader
import com.prinelix.android.ui.screens.lesson.presentation.components.FastTrackHeaderPreview
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeader
import com.prinelix.android.ui.screens.lesson.presentation.components.HeaderContent
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreview
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreviewSkeleton
import com.prinelix.android.ui.screens.lesson.presentation.components.getTotalHeight
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActions
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoSkeleton
import kotlinx.collections.immutable.persistentListOf
import kotlin.random.Random

val defaultSpacing = DefaultSpacing
/**
 * Used both to create UULASheetState and as the starting value of the local sheetValue in
 * MaterialsListBottomSheet, so both begin partially expanded.
 */
val initialSheetValue = SheetValue.PartiallyExpanded
/**
 * Limit in dp for fitsBelowVideo: the result is true only when the progress height left after the
 * video section is below this value.
 */
val collapsedHeightThreshold = 280.dp

/**
 * Анимация конфетти, ассет выбирается случайно
 * @param onFinished вызывается когда анимация завершилась
 */
@Composable
fun ConfettiAnimation(
    modifier: Modifier,
    onFinished: () -> Unit,
) {
    // Seeded from the clock and remembered, so the random source is made once per composition of
    // this animation.
    val random = remember { Random(System.currentTimeMillis()) }

    val confettiAnimations = remember {
        persistentListOf(
            "confetti_animation_2.json",
            "confetti_animation_3.json",
        )
    }

    // The pick is remembered, so recomposition keeps the same asset. With two entries,
    // nextInt(until = 2) returns 0 or 1.
    val randomAnimation = remember {
        confettiAnimations[random.nextInt(until = confettiAnimations.size)]
    }

    // The composition loads from assets asynchronously, and progress animates from 0 to 1 once it
    // is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(randomAnimation))
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(composition, modifier, iterations = 1)

    // Progress reaches 1f only after the single iteration ends. The effect keyed on true calls
    // onFinished once while this branch stays composed, not on every recomposition.
    if (progress == 1f) {
        LaunchedEffect(true) {
            onFinished()
        }
    }
}

@Composable
fun LessonScreen(
    viewState: () -> LessonViewState,
    onUIEvent: (LessonUIEvent) -> Unit,
) {
    // The view state is read once per recomposition, and each of its flows is collected into
    // Compose state below.
    val state = viewState()
    val contentState by state.contentListState.collectAsState()
    val contentItem by state.lessonContentItem.collectAsState()
    val videoArgs by state.videoPlayerArgs.collectAsState()
    val practiceState by state.videoPracticeState.collectAsState()
    val isFullscreen by state.isFullscreen.collectAsState()
    val showConfetti by state.showConfetti.collectAsState()
    // Given an initial null, bookmarkState stays null until the flow first emits.
    val bookmarkState by state.bookmarkIconState.collectAsState(initial = null)

    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Created once with the density of the first composition, and not recreated if density changes
    // later.
    val sheetState = remember { UULASheetState(density, initialSheetValue) }
    val scaffoldState = rememberHiddenBottomSheetScaffoldState()

    // Each emitted sheet value animates the custom sheet to that value.
    state.sheetValueEvents.collectAsEffect { sheetState.draggableState.animateTo(it) }
    // True expands the scaffold's bottom sheet and false hides it.
    state.bottomSheetEvents.collectAsEffect {
        if (it) scaffoldState.bottomSheetState.expand() else scaffoldState.bottomSheetState.hide()
    }
    // The view state sends an item index, and the hoisted list animates to it whichever layout is
    // showing the list.
    state.scrollToItemEvents.collectAsEffect { listState.animateScrollToItem(it) }
    // The scaffold sheet reaching Hidden is reported back as VideoInfoBottomSheetHidden.
    LaunchedEffect(scaffoldState) {
        snapshotFlow { scaffoldState.bottomSheetState.currentValue }.collect {
            if (it == SheetValue.Hidden) onUIEvent(LessonUIEvent.VideoInfoBottomSheetHidden)
        }
    }

    LessonScreen(
        state = contentState,
        contentItem = contentItem,
        videoPlayerArgs = videoArgs,
        practiceState = practiceState,
        isFullscreen = isFullscreen,
        showConfetti = showConfetti,
        onBack = { state.onBack() },
        sheetState = sheetState,
        bottomSheetScaffoldState = scaffoldState,
        listState = listState,
        onUIEvent = onUIEvent,
        bookmarkIconState = bookmarkState,
        qnaScreenContent = { lessonScreenBody(state) },
    )
}

@Composable
fun LessonScreen(
    state: ContentListState,
    contentItem: LessonContentItem?,
    videoPlayerArgs: VideoPlayerArgs?,
    practiceState: VideoPracticeState?,
    isFullscreen: Boolean,
    showConfetti: Boolean,
    onBack: () -> Unit,
    sheetState: UULASheetState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    listState: LazyListState,
    qnaScreenContent: @Composable () -> Unit,
    onUIEvent: (LessonUIEvent) -> Unit,
    bookmarkIconState: BookmarkIconState?,
) {
    // Only tablets in landscape get the side list. Phones in any orientation and tablets in
    // portrait get the bottom sheet.
    val isTablet = isTablet()
    val isLandscape = isLandscape()
    val isTabletLandscape = isTablet && isLandscape

    val context = currentContext()
    val videoHeaderHeight = getTotalHeight()

    // Each time isFullscreen turns true, this asks the activity for sensor landscape once. If the
    // context is not an Activity, the safe cast makes it do nothing.
    if (isFullscreen) {
        LaunchedEffect(true) {
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    // BoxWithConstraints supplies maxHeight for the sheet peek height.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The player in a 16:9 slot at the top (over the whole layout in fullscreen) with the
        // current video's actions under it; the sheet's peek height below leaves exactly this space.
        // A quiz or offline material has no player and fills that whole space with its card.
        UULAVideoPlayerLayout(modifier = Modifier.fillMaxSize()) { isPlayerFullscreen ->
            val (player, actions, material) = createRefs()
            UULAVideoPlayer(
                ref = player,
                isFullscreen = isPlayerFullscreen,
                args = videoPlayerArgs,
                onEvent = { onUIEvent(LessonUIEvent.PlayerEvent(it)) },
            ) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            val actionsModifier = Modifier.constrainAs(actions) {
                top.linkTo(player.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            val materialModifier = Modifier.constrainAs(material) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }.height(videoAspectHeight() + videoHeaderHeight)
            when (contentItem) {
                is LessonContentItem.Video -> VideoActions(contentItem, actionsModifier, onUIEvent)
                is LessonContentItem.VideoSkeleton -> VideoSkeleton(contentItem, actionsModifier)
                is LessonContentItem.Quiz -> QuizPreview(materialModifier, contentItem, false, bookmarkIconState, onUIEvent)
                is LessonContentItem.QuizSkeleton -> QuizPreviewSkeleton(materialModifier, contentItem, onUIEvent)
                is LessonContentItem.DrabeRex -> DrabeRexPreview(materialModifier, contentItem, bookmarkIconState, false, onUIEvent)
                is LessonContentItem.DrabeRexSkeleton -> DrabeRexPreviewSkeleton(materialModifier, contentItem, onUIEvent)
                null -> Unit
            }
            // Confetti plays over the player after a question in the video is answered; its end is
            // reported as ConfettiAnimationFinished, which turns the flag off.
            if (showConfetti) {
                ConfettiAnimation(
                    modifier = Modifier.constrainAs(createRef()) {
                        linkTo(player.start, player.top, player.end, player.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }.zIndex(2f),
                    onFinished = remember(onUIEvent) { ConfettiFinishedHandler(onUIEvent) },
                )
            }
            // The practice modal after a video lies over the player, wherever the player is drawn,
            // and shows while the player is fullscreen; its events reach the view model as
            // VideoPracticeModalEvent.
            Box(
                modifier = Modifier
                    .constrainAs(createRef(), ConstrainVideoReference(player, isPlayerFullscreen))
                    .zIndex(2f),
            ) {
                directionalLayout {
                    VideoPracticeSlot(practiceState, isPlayerFullscreen, onUIEvent)()
                }
            }
        }

        // In fullscreen only the player shows.
        if (!isFullscreen && isTabletLandscape) {
            MaterialsListWithHeader(
                state = state,
                onUIEvent = onUIEvent,
                listState = listState,
                modifier = Modifier.fillMaxHeight(),
            )
        } else if (!isFullscreen) {
            // The peek height is the box height minus the video and its actions row. For example,
            // with maxHeight 800dp, a 360dp-wide screen (video 202.5dp) and a 56dp actions row,
            // the peek is 541.5dp.
            MaterialsListBottomSheet(
                state = state,
                onUIEvent = onUIEvent,
                sheetState = sheetState,
                sheetPeekHeight = maxHeight - videoAspectHeight() - videoHeaderHeight,
                listState = listState,
                modifier = Modifier,
            )
        }

        // Drawn after the materials, so open questions lie over the materials list or sheet and
        // take the taps there.
        qnaScreenContent()
    }
}

@Composable
fun MaterialsList(
    state: ContentListState,
    onUIEvent: (LessonUIEvent) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
) {
    // Shimmer runs only while Loading. User scrolling works only for Playlist, though
    // animateScrollToItem calls still move the list in other states.
    val horizontalPadding = HorizontalContentSpacing
    val isPhoneLandscape = (isPhone() && isLandscape())

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .shimmerWhenLoading(state is ContentListState.Loading),
        state = listState,
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = 0.dp,
            end = horizontalPadding,
            bottom = BottomContentSpacing,
        ),
        userScrollEnabled = state is ContentListState.Playlist,
    ) {
        MaterialsListBuilder(state, isPhoneLandscape, onUIEvent)(this)
    }
}

@Composable
fun MaterialsListBottomSheet(
    state: ContentListState,
    onUIEvent: (LessonUIEvent) -> Unit,
    sheetState: UULASheetState,
    sheetPeekHeight: Dp,
    listState: LazyListState,
    modifier: Modifier,
) {
    // The header starts Collapsed here. The connection's third argument is false, where
    // MaterialsListLandscapeContainer passes true.
    val headerState = rememberAnchoredCollapsingHeaderState(HeaderState.Collapsed)
    val coroutineScope = rememberCoroutineScope()
    val headerConnection = remember(headerState, coroutineScope) {
        AnchoredCollapsingHeaderNestedScrollConnection(headerState, coroutineScope, false)
    }
    val isScrolledToTop = listState.isScrolledToTop()
    // Resolves to null whenever the state is not a Playlist. Keyed on state, so a new state object
    // (Loading to Playlist, or a new Playlist) is read; within one Playlist the snapshot list is
    // observed.
    val selectedItemIndex by remember(state) {
        derivedStateOf {
            state.playlist?.lessonMaterials?.indexOfFirst { it.isSelected }?.takeIf { it >= 0 }
        }
    }
    var enableBottomSheetDrag by remember { mutableStateOf(false) }
    var isLessonFinished by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var mLocalSheetValue by remember { mutableStateOf(true) }
    var openedImageUrl by remember { mutableStateOf<String?>(null) }
    var sheetValue by remember { mutableStateOf(initialSheetValue) }

    // Settling of the custom sheet sets isLessonFinished and the drag flag together, so both hold
    // the same value.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.draggableState.currentValue == sheetState.draggableState.targetValue }.collect { isSettled ->
            isLessonFinished = isSettled
            enableBottomSheetDrag = isSettled
        }
    }

    // While the lesson is not finished, this copies the sheet's current value into sheetValue and
    // turns dragging on, once each time the branch is entered.
    if (!isLessonFinished) {
        LaunchedEffect(true) {
            sheetValue = sheetState.currentValue
            enableBottomSheetDrag = true
        }
    }

    // Прокрутка к выбранному материалу при смене состояния шторки
    LaunchedEffect(sheetValue, selectedItemIndex) {
        // The index is copied to a local so the null check can smart-cast it. If the index changes
        // from 2 to 5, the effect restarts and animates to item 5, but not while the sheet is
        // Hidden.
        val index = selectedItemIndex
        if (sheetValue != SheetValue.Hidden && index != null) {
            listState.animateScrollToItem(index)
        }
    }

    val shape = Radius.RADIUS_X6.topRoundedCornerShape()

    // Positional arguments are the content, modifier, peek height, Dp.Unspecified and shape. On a
    // Playlist the sheet's drags also go through headerConnection, which collapses the header.
    UULACustomBottomSheet(
        sheetState,
        {
            progressHeader(
                state = state,
                headerState = headerState,
                modifier = Modifier,
            )

            // The nestedScroll modifier passes the list's scroll deltas through headerConnection,
            // so scrolling can collapse or expand the progress header.
            MaterialsList(
                state = state,
                onUIEvent = onUIEvent,
                listState = listState,
                modifier = Modifier.nestedScroll(headerConnection),
            )
        },
        modifier,
        sheetPeekHeight,
        Dp.Unspecified,
        shape,
        draggable = enableBottomSheetDrag,
        additionalNestedScroll = { headerConnection.takeIf { state is ContentListState.Playlist } },
    )
}

/**
 * Chooses the header from the content state. Types other than Playlist and Loading draw nothing.
 */
@Composable
fun progressHeader(
    state: ContentListState,
    headerState: AnchoredCollapsingHeaderState,
    collapsedProgressHeight: Float? = null,
    modifier: Modifier,
) {
    when (state) {
        is ContentListState.Playlist -> {
            // Only the lesson header uses headerState, collapsedProgressHeight and modifier.
            // FastTrackHeader receives just its item.
            when (val progressItem = state.lessonProgress) {
                is LessonProgressItem -> LessonProgressHeader(
                    progressItem,
                    headerState,
                    collapsedProgressHeight,
                    state.showRiveProgressAnimation,
                    progressItem.memorizeProgress != null || progressItem.questionsProgress != null,
                    modifier,
                )
                is FastTrackProgressItem -> FastTrackHeader(progressItem)
            }
        }
        is ContentListState.Loading -> {
            // Loading picks a placeholder matching the expected header type. The lesson
            // placeholder follows the header's current state.
            if (state.isFastTrack) {
                FastTrackHeaderPreview()
            } else {
                HeaderContent(headerState.currentState)
            }
        }
        else -> Unit
    }
}

@Composable
fun MaterialsListLandscapeContainer(
    state: ContentListState,
    headerState: AnchoredCollapsingHeaderState,
    listState: LazyListState,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // While loading, the content sits in a plain column with no nested scroll or header animation.
    if (state is ContentListState.Loading) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    } else {
        val coroutineScope = rememberCoroutineScope()
        // Remembered per headerState and scope, so the connection survives recomposition.
        val headerConnection = remember(headerState, coroutineScope) {
            AnchoredCollapsingHeaderNestedScrollConnection(headerState, coroutineScope, true)
        }
        val isScrolledToTop = listState.isScrolledToTop()
        val selectedItemId = state.playlist?.lessonMaterials?.firstOrNull { it.isSelected }?.id

        // Restarts whenever the at-top flag flips. Reaching the top of the list expands the
        // header.
        LaunchedEffect(isScrolledToTop.value) {
            if (isScrolledToTop.value) headerState.draggableState.animateTo(HeaderState.Expanded)
        }

        // When an item is selected, the header collapses once on entry unless the list is already
        // at its top.
        if (selectedItemId != null) {
            LaunchedEffect(true) {
                if (!isScrolledToTop.value) headerState.draggableState.animateTo(HeaderState.Collapsed)
            }
        }

        // The inner column's scrollable state reports every delta as fully consumed, so the column
        // itself never moves. The gestures still pass through headerConnection on this Box.
        Box(
            modifier = modifier.nestedScroll(headerConnection),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Прокрутка нужна только для передачи жестов в nested scroll шапки
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .scrollable(rememberScrollableState { it }, Orientation.Vertical),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}

@Composable
fun MaterialsListWithHeader(
    state: ContentListState,
    onUIEvent: (LessonUIEvent) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
) {
    // The landscape header starts Expanded, unlike the bottom-sheet header, which starts
    // Collapsed.
    val headerState = rememberAnchoredCollapsingHeaderState(HeaderState.Expanded)
    // The elevated background is applied to the whole container, header included.
    MaterialsListLandscapeContainer(
        state = state,
        headerState = headerState,
        listState = listState,
        modifier = modifier.background(Colors.BackgroundElevation2.value, RectangleShape),
        content = {
            progressHeader(
                state = state,
                headerState = headerState,
                modifier = Modifier,
            )
            MaterialsList(
                state = state,
                onUIEvent = onUIEvent,
                listState = listState,
                modifier = Modifier,
            )
        }
    )
}

/**
 * The questions host drawn under the materials list. Its nav controller goes to the view model's
 * questions navigation controller, which opens the questions on it; closing pops them through
 * onBack.
 */
@Composable
fun lessonScreenBody(state: LessonViewState) {
    Box(modifier = Modifier.fillMaxSize()) {
        QnA(
            modifier = Modifier,
            bindNavController = state.bindQuestionsNavigation,
            onCloseQnaScreen = state.onBack,
        )
    }
}

@Composable
fun BoxScope.QnA(
    modifier: Modifier,
    bindNavController: (NavHostController) -> Unit,
    onCloseQnaScreen: () -> Unit,
) {
    // A new nav controller is remembered per composition of QnA, so question navigation starts
    // over if QnA leaves composition and returns.
    val navController = rememberNavController()

    // Keyed on Unit, so the controller is handed over once when QnA enters composition.
    LaunchedEffect(Unit) {
        bindNavController(navController)
    }

    // Tablets cap the width at TabletUtils.TABLET_MAX_CONTENT_WIDTH and phones take the full width. Either
    // way the panel is full height and aligned bottom-center in the parent box.
    val qnaModifier = if (isTablet()) {
        modifier.width(TabletUtils.TABLET_MAX_CONTENT_WIDTH)
    } else {
        modifier.fillMaxWidth()
    }

    // The feature controller comes from the video player view model, as in the quiz layout.
    val videoPlayerViewModel = hiltViewModel<VideoPlayerViewModel>()
    QuestionsNavHost(
        navController,
        { videoPlayerViewModel.featureController },
        qnaModifier.fillMaxHeight().align(Alignment.BottomCenter),
        onCloseQnaScreen,
    )
}

@Composable
fun backgroundGradient(): Modifier {
    // A two-stop gradient from Blue100 to BackgroundElevation2. Its direction is whatever
    // gradientBackground applies.
    return Modifier.horizontalGradientBackground(
        listOf(ColorPrimitives.Blue100.value, Colors.BackgroundElevation2.value),
    )
}

// Высота видео 16:9 по ширине экрана
@Composable
fun videoAspectHeight(): Dp {
    val config = LocalConfiguration.current
    // The width is divided by 16 and then multiplied by 9. A 360dp screen gives 22.5dp times 9,
    // which is 202.5dp.
    return config.screenWidthDp.dp / 16 * 9
}

/**
 * Outside phone landscape this always returns false.
 */
@Composable
fun fitsBelowVideo(
    collapsedProgressHeight: Dp,
): Boolean {
    return if ((isPhone() && isLandscape())) {
        val videoAspectHeight = videoAspectHeight()
        val videoHeaderHeight = getTotalHeight()
        val videoSectionHeight = videoAspectHeight + videoHeaderHeight
        // Example: on an 800dp-wide phone in landscape the video is 450dp. With a 50dp actions row
        // the section is 500dp, and a collapsed height of 700dp leaves 200dp, which is under
        // 280dp, so the result is true.
        collapsedProgressHeight - videoSectionHeight < collapsedHeightThreshold
    } else {
        false
    }
}

// True while the list shows its first item from its very top.
@Composable
private fun LazyListState.isScrolledToTop(): State<Boolean> =
    remember(this) { derivedStateOf { firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0 } }
