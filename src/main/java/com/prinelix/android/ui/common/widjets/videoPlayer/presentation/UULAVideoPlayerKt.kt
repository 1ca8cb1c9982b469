/*
 * Builds a Compose video player screen. A Media3 PlayerView sits inside an AndroidView, and the
 * seek preview and hint, a dimming overlay, spinner, fading controls, seek timestamp, skip button,
 * referred-video card, comment and cancel buttons and the bookmark note hint are layered over it
 * in one Box. A seek strip, error text and caller content sit above and below in a Column.
 * UULAVideoPlayerInner is the only place that reads the view model. It collects every playerState
 * flow and passes plain values down. Each child composable only draws and reports taps as
 * VideoPlayerContract.Action through one shared onAction lambda that calls dispatch. Seek, scroll
 * and playback-speed changes are bridged to the player and list through effects keyed on the
 * collected values.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackParameters
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Spacing10XL
import com.prinelix.android.ui.common.widjets.compose.Spacing2XL
import com.prinelix.android.ui.common.widjets.compose.Spacing2XS
import com.prinelix.android.ui.common.widjets.compose.Spacing3XL
import com.prinelix.android.ui.common.widjets.compose.Spacing3XS
import com.prinelix.android.ui.common.widjets.compose.Spacing7XL
import com.prinelix.android.ui.common.widjets.compose.Spacing8XL
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.controlsSpacing
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.currentDensity
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.BottomControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.MainControlType
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoFullscreenButtonState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.ContentCancelButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.SkipButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintByType
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoTimestampText
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.UULAFullscreenCommentButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker.VideoSeekerView
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp.VideoSpeedPopUp
import com.prinelix.android.ui.common.widjets.videoProgressBar.DefaultThumbSize
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.ui.platform.LocalDensity
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkHintClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.FullScreenClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.MainControlClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.NextClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlayerClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PrevClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindBackClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindForwardClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.SkipButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStart
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStop
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedIconClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedPopupDismissed
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState

/**
 * Extra outer padding used only by bottomControlsPadding for the fullscreen tablet case, added on
 * top of Spacing8XL.
 */
val ControlsOuterPadding: Dp = Spacing7XL
/**
 * Padding around each bottom-bar icon, inside its clickable area. BottomControls subtracts it from
 * the bottom padding so the icon's drawn edge lands at the intended distance. SpeedPicker adds it
 * to the pop-up offset.
 */
val ControlIconPadding: Dp = SpacingXS

/**
 * Fades the centre and bottom controls in and out. A null state means hidden, and any non-null
 * state means shown with that content.
 */
@Composable
fun AnimatedControls(
    isFullscreen: Boolean,
    state: OverlayWithControlsState?,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier,
) {
    // Keeps the last shown controls so the fade-out still has content to draw
    var lastState by remember { mutableStateOf(state) }
    // Runs after composition and copies only non-null states. When state turns null, lastState
    // still holds the previous controls, so the exit fade animates real content instead of an
    // empty box.
    LaunchedEffect(state) {
        if (state != null) {
            lastState = state
        }
    }
    // Visibility follows the live state, while the drawn content follows lastState. That split is
    // what lets the fade-out keep drawing the old controls.
    AnimatedVisibility(
        visible = state != null,
        modifier = modifier,
        enter = fadeIn(animationSpec = fadeTweenSpec()),
        exit = fadeOut(animationSpec = fadeTweenSpec()),
    ) {
        // lastState is null only if the first state was null and no non-null state has arrived
        // yet. In that case nothing is drawn.
        lastState?.let { OverlayWithControls(isFullscreen, it, onAction) }
    }
}

/**
 * Semi-transparent mask over the video. It fades with the same 120 ms linear spec as the controls,
 * so both appear and disappear together.
 */
@Composable
fun Overlay(
    isVisible: Boolean,
    modifier: Modifier,
) {
    val enter = fadeIn(animationSpec = fadeTweenSpec())
    val exit = fadeOut(animationSpec = fadeTweenSpec())
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.testTag("video_player_overlay"),
        enter = enter,
        exit = exit,
    ) {
        // Fills whatever size the caller gives. The player passes matchParentSize, so the mask
        // covers exactly the video box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.UtilityMaskBlackLighten04.value)
        )
    }
}

/**
 * Bookmark icon with an optional count drawn centred on top of it, both tinted with
 * state.iconColor.
 */
@Composable
fun BookmarkButton(
    state: BookmarkIconState,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable comes before the padding, so the padding is part of the touch area and a tap
    // anywhere in it dispatches OnBookmarkClick.
    Box(
        modifier = modifier
            .noRippleClickable(onClick = { onAction(BookmarkClicked) })
            .padding(ControlIconPadding)
            .testTag("video_player_bookmark_btn"),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_video_player_bookmark),
            contentDescription = null,
            colorFilter = ColorFilter.tint(state.contentColor.value),
        )
        val count = state.bookmarkCount
        // The count is hidden for zero or negative values. For example, count 0 shows the bare
        // icon, while count 3 shows "3".
        if (count > 0) {
            UULATextView(
                text = count.toString(),
                fontStyle = FontStyle.BOOKMARK,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = Spacing3XS),
                color = state.contentColor,
            )
        }
    }
}

/**
 * Bottom bar with timer and length at the start, then a weighted spacer, then the optional buttons
 * at the end.
 */
@Composable
fun BottomControls(
    isFullscreen: Boolean,
    state: BottomControlsState,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier,
) {
    // Animates between the fullscreen and windowed bottom paddings when isFullscreen flips, using
    // the library default tween. For example, on a phone it moves from SpacingXL − SpacingXS
    // windowed to Spacing10XL − SpacingXS fullscreen.
    val bottomPadding by animateDpAsState(
        targetValue = bottomControlsPadding(isFullscreen) - ControlIconPadding,
        animationSpec = defaultTweenSpec(),
        label = "bottomControls bottom padding",
    )
    Row(
        modifier = modifier.padding(bottom = bottomPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Timer and length are bottom-aligned, so their text baseline sits low even though the
        // taller icons in the row are centred.
        VideoTimer(state.formattedTimer, Modifier.align(Alignment.Bottom))
        VideoLength(state.formattedLength, Modifier.align(Alignment.Bottom))
        // Takes all remaining width, pushing the button group to the end of the row.
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing2XS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each button is composed only when its flag is set or its state is non-null. Missing
            // buttons leave no gap, because spacedBy only spaces the children that exist.
            if (state.hasCommentsButton) {
                CommentButton(onAction)
            }
            val bookmarkState = state.bookmarkIconState
            if (bookmarkState != null) {
                BookmarkButton(bookmarkState, onAction)
            }
            if (state.hasSpeedPicker) {
                SpeedPicker(state.speedPickerState, isFullscreen, onAction)
            }
            val fullscreenButtonState = state.videoFullscreenButtonState
            if (fullscreenButtonState != null) {
                FullscreenButton(fullscreenButtonState, onAction)
            }
        }
    }
}

/**
 * Skip-to-next arrow. When disabled, it gets the faded tint and ignores taps.
 */
@Composable
fun NextButton(
    isEnabled: Boolean,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = if (isEnabled) Colors.VectorBasicMain else Colors.UtilityOpacityLighten03
    val painter = painterResource(R.drawable.ic_video_player_next)
    val colorFilter = ColorFilter.tint(color.value)
    // The SpacingXS padding is outside the clickable and the SpacingM padding inside it. The icon
    // gets an enlarged touch target plus a non-tappable margin.
    val paddedModifier = modifier.padding(SpacingXS)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = paddedModifier
            .noRippleClickable(enabled = isEnabled, onClick = { onAction(NextClicked) })
            .padding(SpacingM)
            .testTag("video_player_next_btn"),
        colorFilter = colorFilter,
    )
}

/**
 * Mirror of NextButton for the previous item. It uses the same tint rule and padding layout, and
 * dispatches OnPreviousClick.
 */
@Composable
fun PreviousButton(
    isEnabled: Boolean,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = if (isEnabled) Colors.VectorBasicMain else Colors.UtilityOpacityLighten03
    val painter = painterResource(R.drawable.ic_video_player_previous)
    val colorFilter = ColorFilter.tint(color.value)
    val paddedModifier = modifier.padding(SpacingXS)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = paddedModifier
            .noRippleClickable(enabled = isEnabled, onClick = { onAction(PrevClicked) })
            .padding(SpacingM)
            .testTag("video_player_previous_btn"),
        colorFilter = colorFilter,
    )
}

/**
 * Always-enabled comment icon that dispatches OnCommentClick, with its padding inside the tap
 * area.
 */
@Composable
fun CommentButton(
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(R.drawable.ic_video_player_comment),
        contentDescription = null,
        modifier = modifier
            .noRippleClickable(onClick = { onAction(CommentClicked(FullscreenCommentButtonState.COLLAPSED)) })
            .padding(ControlIconPadding)
            .testTag("video_player_comment_btn"),
        tint = Colors.VectorBasicMain.value,
    )
}

/**
 * Total video length text, held to one line so a long string cannot push the bar taller.
 */
@Composable
fun VideoLength(
    text: String,
    modifier: Modifier,
) {
    UULATextView(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        maxLines = 1,
        modifier = modifier.testTag("video_player_length_text"),
    )
}

/**
 * Fullscreen toggle whose icon comes from state.iconRes. When disabled, it uses the tertiary tint
 * and the click is turned off.
 */
@Composable
fun FullscreenButton(
    state: VideoFullscreenButtonState,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val painter = painterResource(state.iconRes)
    val isEnabled = state.isEnabled
    val tint = (if (isEnabled) Colors.VectorBasicMain else Colors.VectorBasicTertiary).value
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .noRippleClickable(enabled = isEnabled, onClick = { onAction(FullScreenClicked) })
            .padding(ControlIconPadding)
            .testTag("video_player_fullscreen_btn"),
        tint = tint,
    )
}

/**
 * Central play/pause/repeat control. Every tap dispatches OnMainControlClick whatever the current
 * type, leaving the view model to decide the meaning.
 */
@Composable
fun MainControl(
    type: MainControlType,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The transition's content key is this boolean rather than type. Switching between repeat and
    // non-repeat crossfades, while a change between two non-repeat types swaps the icon with no
    // animation.
    val isRepeat = type == MainControlType.REPEAT
    Box(
        modifier = modifier
            .padding(SpacingXS)
            .noRippleClickable(onClick = { onAction(MainControlClicked) })
            .testTag("video_player_" + type.contentDescription + "_btn")
    ) {
        AnimatedContent(
            targetState = type,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "CrossfadePlayPauseToRepeat",
            contentKey = { it == MainControlType.REPEAT },
        ) { shownType ->
            Icon(
                painter = painterResource(shownType.iconRes),
                contentDescription = shownType.contentDescription,
                tint = Colors.VectorBasicMain.value,
            )
        }
    }
}

/**
 * Lays out the full control overlay: an optional name at the top end, a centred previous/main/next
 * row, and the bottom bar at the bottom centre.
 */
@Composable
fun OverlayWithControls(
    isFullscreen: Boolean,
    state: OverlayWithControlsState,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        val videoName = state.videoName
        if (videoName != null) {
            // The name needs both a non-null value and fullscreen mode. In windowed mode it is
            // never shown.
            if (isFullscreen) {
                VideoName(
                    videoName,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = Spacing7XL)
                )
            }
        }
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Previous and next are added together only when playlistControls exists. hasPrevious
            // and hasNext then decide their enabled state, so a single video shows just the main
            // control.
            val playlistControls = state.playlistControls
            if (playlistControls != null) {
                PreviousButton(playlistControls.isPrevButtonActive, onAction)
            }
            MainControl(state.mainControlType, onAction)
            if (playlistControls != null) {
                NextButton(playlistControls.isNextButtonActive, onAction)
            }
        }
        BottomControls(
            isFullscreen = isFullscreen,
            state = state.bottomControlsState,
            onAction = onAction,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * Skip button anchored at the bottom end of the player box. Its offset is chosen from four cases:
 * tablet or phone, fullscreen or not, each adjusted for side insets.
 */
@Composable
fun BoxScope.VideoSkipButton(
    isFullscreen: Boolean,
    hasSideInsets: Boolean,
    onClick: () -> Unit,
) {
    // In fullscreen, the vertical offset clears the control bar and the seek bar. For example, on
    // a phone, vertical is Spacing3XL + DefaultThumbSize + SpacingXS, because
    // controlsBarHeight() defaults to compact.
    val paddingValues = if (isTablet() && isFullscreen) {
        val vertical = controlsBarHeight() + DefaultThumbSize + SpacingXS
        val horizontal = if (hasSideInsets) 56.dp else Spacing2XL
        PaddingValues(horizontal, vertical)
    } else if (isTablet() && !isFullscreen) {
        val horizontal = if (hasSideInsets) Spacing7XL else SpacingXL
        PaddingValues(horizontal, SpacingXL)
    } else if (isFullscreen) {
        val vertical = controlsBarHeight() + DefaultThumbSize + SpacingXS
        val horizontal = if (hasSideInsets) 52.dp else SpacingM
        PaddingValues(horizontal, vertical)
    } else {
        val horizontal = if (hasSideInsets) Spacing7XL else SpacingM
        PaddingValues(horizontal, SpacingL)
    }
    // PaddingValues(horizontal, vertical) is symmetric, so the right padding equals horizontal in
    // either layout direction. Both values are animated so the button slides when fullscreen or
    // insets change.
    val horizontalPadding by animateDpAsState(
        paddingValues.calculateRightPadding(LocalLayoutDirection.current)
    )
    val verticalPadding by animateDpAsState(paddingValues.calculateBottomPadding())
    // Padding is applied on both sides, but with BottomEnd alignment only the right and bottom
    // amounts set its distance from the corner.
    SkipButton(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        isVisible = true,
        onClick = onClick,
    )
}

/**
 * Speed icon that opens the picker by dispatching OnSpeedButtonClick. The pop-up is shown only
 * while state.speedOptions is non-null.
 */
@Composable
fun SpeedPicker(
    state: SpeedPickerState,
    isFullscreen: Boolean,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        val painter = painterResource(R.drawable.ic_video_player_speed)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .noRippleClickable(onClick = { onAction(VideoSpeedIconClicked) })
                .padding(ControlIconPadding)
                .testTag("video_player_speed_btn"),
        )
        val speedOptions = state.speedOptions
        if (speedOptions != null) {
            // Shifts the pop-up left by the button size so it opens next to the button
            val offsetX = -with(LocalDensity.current) { (24.dp + ControlIconPadding).roundToPx() }
            // remember has no key, so the offset is worked out on first composition and reused on
            // later recompositions.
            val offset = remember { IntOffset(offsetX, 0) }
            // Dismissing the pop-up dispatches OnSpeedPickerDismiss. Closing it depends on the
            // view model clearing speedOptions.
            VideoSpeedPopUp(
                state.speedOptions,
                isFullscreen,
                offset,
                { onAction(VideoSpeedPopupDismissed) },
            )
        }
    }
}

/**
 * Current playback time text with a small start inset, sharing the caption style with VideoLength.
 */
@Composable
fun VideoTimer(
    text: String,
    modifier: Modifier,
) {
    UULATextView(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = modifier
            .padding(start = SpacingXS)
            .testTag("video_player_timer_text"),
    )
}

/**
 * Root player composable. viewModel is a lambda and is called on each access, so every collector
 * and dispatch reads whatever instance it returns at that moment.
 */
@Composable
fun UULAVideoPlayerInner(
    viewModel: () -> VideoPlayerContract.ViewModel,
    topContent: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    listState: LazyListState? = null,
    modifier: Modifier,
) {
    val viewState = viewModel().viewState
    val player by viewState.videoPlayer.collectAsState()
    val isFullscreen by viewState.isFullscreen.collectAsState()
    val overlayState by viewState.overlayWithControlsState.collectAsState()
    val isOverlayVisible by viewState.isOverlayShown.collectAsState()
    val isLoading by viewState.isLoading.collectAsState()
    val isPlaying by viewState.isPlaying.collectAsState()
    val progressBarState by viewState.progressBarState.collectAsState()
    val args by viewState.args.collectAsState()
    val hintType by viewState.hintType.collectAsState()
    val timestampState by viewState.timestampState.collectAsState()
    val thumbnailState by viewState.thumbnailState.collectAsState()
    // Held here so the card's close icon can hide it until args bring another reference.
    val referenceState = remember(args?.videoReferenceItem) { mutableStateOf(args?.videoReferenceItem) }
    val canRewind = args?.canRewind == true
    val hasSideInsets = WindowInsets.displayCutout.getLeft(LocalDensity.current, LocalLayoutDirection.current) > 0 ||
        WindowInsets.displayCutout.getRight(LocalDensity.current, LocalLayoutDirection.current) > 0

    ltrLayout {
        // The one callback handed to every child, so all user input reaches the view model.
        val onAction: (VideoPlayerUIEvent) -> Unit = { event -> viewModel().onUIEvent(event) }

        Column(modifier = modifier) {
            topContent()
            Box(modifier = Modifier.fillMaxWidth()) {
                // Changing args discards and recreates the PlayerView. The factory turns off its
                // built-in controller because the controls are drawn in Compose. update reapplies
                // the player and keeps the screen on while the video plays.
                key(args) {
                    AndroidView(
                        factory = { context -> PlayerView(context).apply { useController = false } },
                        update = { view ->
                            view.player = player
                            view.keepScreenOn = isPlaying
                            view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        },
                        onRelease = { view -> view.player = null },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("video_player"),
                    )
                }

                // While the seek bar is dragged, the frame at the dragged second covers the video
                // and the hint sits at the top.
                thumbnailState?.let { state ->
                    VideoThumbnail(
                        modifier = Modifier.align(Alignment.Center),
                        spriteInfo = state.spriteInfo,
                        index = state.currentTimeSeconds,
                        fraction = 16f / 9f,
                    )
                }
                hintType?.let { type ->
                    VideoPlayerHintByType(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = SpacingS),
                        large = isTablet() || isFullscreen,
                        type = type,
                    )
                }

                // Taps and double taps on the video itself: toggle the overlay, rewind, speed up.
                VideoSeeker(
                    isEnabled = canRewind,
                    onAction = onAction,
                    modifier = Modifier.matchParentSize(),
                )

                // Children of this Box are stacked in order: mask over the video, spinner over the
                // mask, controls, timestamp, then the buttons and cards.
                Overlay(
                    isVisible = isOverlayVisible,
                    modifier = Modifier.matchParentSize(),
                )

                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = Colors.VectorBasicMain.value,
                    )
                }

                // A null overlayState fades the controls out.
                AnimatedControls(
                    isFullscreen = isFullscreen,
                    state = overlayState,
                    onAction = onAction,
                    modifier = Modifier.matchParentSize(),
                )

                timestampState?.let { state ->
                    VideoTimestampText(isFullscreen, state, Modifier.align(Alignment.BottomCenter).matchParentSize())
                }

                if (overlayState?.bottomControlsState?.hasSkipButton == true) {
                    VideoSkipButton(
                        isFullscreen = isFullscreen,
                        hasSideInsets = hasSideInsets,
                        onClick = { onAction(SkipButtonClicked) },
                    )
                }

                ReferToAnotherVideoSlot(
                    onReferenceClick = { item -> onAction(ReferVideoNotificationClicked(item.videoId)) },
                    referenceState = referenceState,
                )

                // The click event carries the state the button was drawn with.
                args?.fullscreenCommentButtonState?.let { state ->
                    UULAFullscreenCommentButton(
                        modifier = Modifier
                            .align(AbsoluteAlignment.CenterRight)
                            .padding(horizontal = if (isTablet()) spacingExtraLarge else spacingLarge)
                            .padding(bottom = if (isTablet()) spacingMedium + controlsSpacing else spacingLarge),
                        state = state,
                        onClick = { onAction(CommentClicked(state)) },
                    )
                }

                if (args?.hasCancelButton == true) {
                    ContentCancelButton(
                        enabled = isFullscreen,
                        modifier = Modifier.align(Alignment.TopStart),
                        onClickListener = { onAction(CancelButtonClicked) },
                    )
                }

                // The hint hands back the bookmark being created, which the screen adds a note to.
                BookmarkHintSlot(
                    onBookmarkClick = { state -> state?.creationInProgress?.let { onAction(BookmarkHintClicked(it)) } },
                    bookmarkIconState = args?.bookmarkNotePopUpState,
                    isFullscreen = isFullscreen,
                )
            }

            // The seek bar sits below the video box; a null state hides it.
            progressBarState?.let { state ->
                VideoPlayerSeekBar(onUIEvent = onAction, state = state, modifier = Modifier.fillMaxWidth())
            }

            // Caller content always comes last.
            bottomContent()
        }
    }
}

/**
 * Video title shown in fullscreen, with more top padding on tablets (SpacingL against SpacingS).
 */
@Composable
fun VideoName(
    text: String,
    modifier: Modifier,
) {
    val nameModifier = modifier
        .padding(top = if (isTablet()) SpacingL else SpacingS)
        .testTag("video_player_video_name")
    UULATextView(
        text = text,
        fontStyle = FontStyle.SUBHEADING_SMALL,
        textAlign = TextAlign.Center,
        modifier = nameModifier,
    )
}

/**
 * Forwards the seeker's gestures to the view model: double taps rewind, a single tap toggles the
 * overlay and a long press speeds playback up until released.
 */
@Composable
fun VideoSeeker(
    isEnabled: Boolean,
    onAction: (VideoPlayerUIEvent) -> Unit,
    modifier: Modifier,
) {
    VideoSeekerView(
        modifier = modifier.testTag("video_seeker"),
        onForward = { onAction(RewindForwardClicked) },
        onBack = { onAction(RewindBackClicked) },
        onPassClick = { onAction(PlayerClicked) },
        onLongPressStart = { onAction(TemporaryAccelerationStart) },
        onLongPressEnd = { onAction(TemporaryAccelerationStop) },
        enabled = isEnabled,
    )
}

/**
 * 120 ms linear fade shared by Overlay and AnimatedControls, so the mask and the controls stay in
 * step.
 */
@Composable
fun fadeTweenSpec(): TweenSpec<Float> = tween(durationMillis = 120, easing = LinearEasing)

/**
 * Bottom offset for the control bar. Fullscreen tablet uses Spacing8XL + ControlsOuterPadding,
 * fullscreen phone uses Spacing10XL, windowed tablet 30.dp and windowed phone SpacingXL.
 */
@Composable
fun bottomControlsPadding(isFullscreen: Boolean): Dp {
    val isFullscreenTablet = isFullscreen && isTablet()
    return if (isFullscreenTablet) {
        Spacing8XL + ControlsOuterPadding
    } else if (isFullscreen) {
        Spacing10XL
    } else {
        val tablet = isTablet()
        if (tablet) 30.dp else SpacingXL
    }
}

/**
 * On a tablet the height is always 70.dp, whatever isCompact is. On a phone, compact gives
 * Spacing3XL and non-compact gives Spacing2XS.
 */
@Composable
fun controlsBarHeight(isCompact: Boolean = true): Dp =
    if (isTablet()) 70.dp else if (isCompact) Spacing3XL else Spacing2XS

/**
 * Library default tween duration and easing, used for the bottom-bar padding animation.
 */
fun defaultTweenSpec(): TweenSpec<Dp> = tween()

/**
 * Extra height the seek bar's time label takes above the bar: SpacingL while the label is shown,
 * nothing otherwise.
 */
@Composable
fun seekBarLabelHeight(isLabelVisible: Boolean = true): Dp = if (isLabelVisible) SpacingL else 0.dp
