/*
 * Renders the practice buttons shown after a video. The quiz and memo-card entry points each build
 * a PracticeTypeItem from their counts and pass it to one shared PracticeButton. PracticeButton
 * places a gradient background, a circular progress ring with an icon, and two text lines inside a
 * MotionLayout. When the modal type's button spec changes, it animates between two constraint sets
 * by alternating which set receives the new scene. A single interaction source links the click
 * target to both text lines, so a press anywhere on the button dims both lines together.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionLayout
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.appendColoredText
import com.prinelix.android.ui.common.widjets.compose.createDpAnimatable
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeButtonSize
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeTypeItem
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoMemoCardCollectionItem
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoQuizItem
import com.prinelix.android.ui.common.widjets.progress.CircularProgress

@Composable
internal fun QuizPracticeButton(
    quiz: VideoQuizItem,
    modalType: PracticeModalType,
    maxWidth: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The item is rebuilt when percent, the passed count or the total count changes.
    val quizPracticeTypeItem = remember(quiz.percent, quiz.passedCount, quiz.totalCount) {
        mutableStateOf(
            PracticeTypeItem(
                type = PracticeType.QUIZ,
                percent = quiz.percent,
                passedCount = quiz.passedCount,
                totalCount = quiz.totalCount,
            )
        )
    }
    PracticeButton(
        practiceTypeItem = quizPracticeTypeItem.value,
        modalType = modalType,
        maxWidth = maxWidth,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
internal fun MemoCardPracticeButton(
    memoCardCollection: VideoMemoCardCollectionItem,
    modalType: PracticeModalType,
    maxWidth: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // As with the quiz button, the keys are percent and both counts, so the item follows
    // every change in the collection's progress.
    val memoCardPracticeTypeItem = remember(
        memoCardCollection.percent,
        memoCardCollection.passedCount,
        memoCardCollection.totalCount,
    ) {
        mutableStateOf(
            PracticeTypeItem(
                type = PracticeType.MEMORIZE,
                percent = memoCardCollection.percent,
                totalCount = memoCardCollection.totalCount,
                passedCount = memoCardCollection.passedCount,
            )
        )
    }
    PracticeButton(
        practiceTypeItem = memoCardPracticeTypeItem.value,
        modalType = modalType,
        maxWidth = maxWidth,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
private fun PracticeButton(
    practiceTypeItem: PracticeTypeItem,
    modalType: PracticeModalType,
    maxWidth: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Every size, radius, font and gradient value below comes from this spec, so a new modal type
    // reshapes the whole button.
    val motionSpec = modalType.buttonSize

    val isRtlLayout = isRtl()
    // The scene is recomputed when motionSpec changes. It uses the layout direction read in the
    // composition that created it.
    val bigMotionScene = remember(motionSpec) {
        derivedStateOf { drawPracticeButton(motionSpec, isRtlLayout) }
    }

    // Start and end both begin as the first scene, so progress 0 and progress 1 look the same
    // until the spec first changes.
    val start = remember {
        mutableStateOf(
            bigMotionScene.value,
        )
    }
    val end = remember {
        mutableStateOf(
            bigMotionScene.value,
        )
    }
    // Progress 0 shows the start set and 1 shows the end set.
    val animationProgress = remember { Animatable(0f) }

    // A value of 1 means progress sits at 0 with start on screen, so the next change animates
    // toward end. A value of 0 is the reverse.
    val state = remember { mutableStateOf(1) }

    // The spec width is capped by the available width. For example, a spec width of 320.dp with
    // maxWidth 300.dp gives 300.dp.
    val averageWidth = remember {
        mutableStateOf(
            motionSpec.width.coerceAtMost(maxWidth),
        )
    }
    // The effect runs after composition, so a new width is applied on the following recomposition.
    LaunchedEffect(motionSpec, maxWidth) {
        averageWidth.value = motionSpec.width.coerceAtMost(maxWidth)
    }
    val averageWidthUnzipped = averageWidth.value
    val radius = motionSpec.radius.value

    // These are remembered once, so they start at the first spec's values. They change only
    // through the animateTo calls in the effect below.
    val animatedIconSize = remember { createDpAnimatable(motionSpec.iconSize) }
    val animatedIconContainerSize = remember { createDpAnimatable(motionSpec.iconContainerSize) }
    val animatedProgressWidth = remember { createDpAnimatable(motionSpec.progressWidth) }

    // The clickable and both text composables observe this same source, which is how a press on
    // the button changes the text styling.
    val interactionSource = remember { MutableInteractionSource() }

    // The new scene goes into whichever constraint set the progress animates towards next.
    LaunchedEffect(motionSpec) {
        val newScene = bigMotionScene.value
        // The new scene is compared with the set currently on screen, which is start when state is
        // 1 and end when state is 0.
        val isUnchanged = newScene == if (state.value == 1) start.value else end.value

        // On the first run all three scenes are equal, so nothing animates.
        if (isUnchanged) return@LaunchedEffect

        if (state.value == 1) end.value = newScene
        else start.value = newScene

        // Each animateTo suspends until it finishes, so the three sizes animate one after another,
        // and the scene transition runs last.
        animatedIconSize.animateTo(motionSpec.iconSize)
        animatedIconContainerSize.animateTo(motionSpec.iconContainerSize)
        animatedProgressWidth.animateTo(motionSpec.progressWidth)
        animationProgress.animateTo(if (state.value == 1) 1f else 0f)

        // State flips only after all four animations complete. Example: with state 1 and start A,
        // switching to B sets end to B, moves progress from 0 to 1, and sets state to 0. A later
        // switch to C then writes C into start and moves progress back to 0.
        state.value = if (state.value == 1) 0 else 1
    }

    // MotionLayout positions the children by their layoutId strings, so those ids must match the
    // ids used in the scenes that drawPracticeButton builds.
    MotionLayout(
        start = start.value,
        end = end.value,
        progress = animationProgress.value,
        modifier = modifier
            .width(averageWidthUnzipped)
            .background(Colors.BackgroundElevation4.value, RoundedCornerShape(radius))
            .noRippleClickable(interactionSource = interactionSource) { onClick() },
    ) {
        // The clip keeps the blurred gradient inside the same rounded corners as the button
        // background.
        Box(modifier = Modifier.clip(RoundedCornerShape(radius)).layoutId("background")) {
            BlurredRoundedGradient(
                color = practiceTypeItem.type.gradientColor,
                gradientCenterAlignment = BlurredGradientAlignment.BOTTOM_END,
                size = motionSpec.gradientRadius,
                blurRadius = motionSpec.gradientBlurRadius,
                offset = motionSpec.gradientCenterOffset,
            )
        }

        Box(
            modifier = Modifier.layoutId("iconContainer")
                .size(animatedIconContainerSize.value),
            contentAlignment = Alignment.Center,
        ) {
            // percent is divided by 100, so 40 gives 0.4. Rotating 180 degrees around both
            // Z and X equals a left-to-right mirror of the ring.
            CircularProgress(
                progress = practiceTypeItem.percent.toFloat() / 100,
                strokeWidth = animatedProgressWidth.value,
                progressColor = practiceTypeItem.type.progressColor,
                trackColor = Colors.UtilityOpacityLighten012,
                modifier = Modifier.matchParentSize().graphicsLayer {
                    rotationZ = 180f
                    rotationX = 180f
                },
            )
            // The icon shares the progress colour of the practice type and grows with the animated
            // icon size.
            Icon(
                painter = painterResource(id = practiceTypeItem.type.iconRes),
                contentDescription = "",
                modifier = Modifier.size(animatedIconSize.value),
                tint = practiceTypeItem.type.progressColor.value,

                )
        }

        // This spacer gives the constraint sets a gap to anchor between the icon and the texts.
        Spacer(modifier = Modifier.layoutId("iconContainerSpace"))

        PrimaryPracticeText(
            stringResource(practiceTypeItem.type.primaryStringRes),
            modalType,
            interactionSource,
            Modifier
                .layoutId("primaryText"),
        )

        SecondaryPracticeText(
            practiceTypeItem,
            modalType,
            interactionSource,
            Modifier
                .layoutId("secondaryText"),
        )
    }
}

@Composable
private fun PrimaryPracticeText(
    content: String,
    modalType: PracticeModalType,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    // Press state comes from the button's own interaction source, not from this text.
    val isPressed = interactionSource.collectIsPressedAsState()

    val textSize = modalType.buttonSize.primaryTextFont
    // While pressed, the text switches to the tertiary colour and is drawn at 60% opacity.
    val textColor = if (isPressed.value) {
        Colors.TextBasicTertiary
    } else {
        Colors.TextBasicMain
    }

    val updatedModifier = modifier.alpha(
        if (isPressed.value) .6f
        else 1f,
    )

    UULATextView(
        text = content,
        fontStyle = textSize,
        maxLines = 1,
        textAlign = TextAlign.Start,
        modifier = updatedModifier,
        color = textColor,
    )
}

@Composable
private fun SecondaryPracticeText(
    practiceTypeItem: PracticeTypeItem,
    modalType: PracticeModalType,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    val isPressed = interactionSource.collectIsPressedAsState()
    val overriddenColor =
        if (isPressed.value) Colors.TextBasicTertiary else null

    val secondaryText =
        stringResource(practiceTypeItem.type.secondaryStringRes)
    // The two count strings trade places in RTL layouts. With 3 passed and 10 in total, LTR builds "3/"
    // and "10", while RTL builds "10/" and "3".
    val progressCurrent = if (isRtl()) {
        "${practiceTypeItem.totalCount}/"
    } else {
        "${practiceTypeItem.passedCount}/"
    }
    val progressMax = if (isRtl()) {
        "${practiceTypeItem.passedCount}"
    } else {
        "${practiceTypeItem.totalCount}"
    }
    val annotatedText =
        AnnotatedString.Builder().apply {
            // The first segment uses the secondary colour and the rest use the main colour. While
            // pressed, overriddenColor turns every segment tertiary.
            appendColoredText(progressCurrent, overriddenColor ?: Colors.TextBasicSecondary)
            appendColoredText(progressMax, overriddenColor ?: Colors.TextBasicMain)
            appendColoredText(" $secondaryText", overriddenColor ?: Colors.TextBasicMain)
        }.toAnnotatedString()

    val textSize = modalType.buttonSize.secondaryTextFont
    // The pressed styling matches PrimaryPracticeText, so both lines dim together.
    val textColor =
        if (isPressed.value) Colors.TextBasicTertiary else Colors.TextBasicMain

    val updatedModifier = modifier.alpha(
        if (isPressed.value) .6f
        else 1f,
    )

    AnnotatedFontText(
        text = annotatedText,
        fontStyle = textSize,
        maxLines = 1,
        align = TextAlign.Start,
        modifier = updatedModifier,
        colors = textColor,
    )
}

/**
 * The button's scene: the background fills the button, the icon container sits at the start,
 * inset iconSpaceStart and defaultSpacing above and below, and iconContainerSpace marks the
 * container's end at its vertical centre. The primary text sits above that mark and the secondary
 * text below it, both textSpaceStart after it; in RTL they are pushed to the end.
 */
internal fun drawPracticeButton(size: PracticeButtonSize, isRtl: Boolean): ConstraintSet = ConstraintSet {
    val background = createRefFor("background")
    val iconContainer = createRefFor("iconContainer")
    val iconContainerSpace = createRefFor("iconContainerSpace")
    val primaryText = createRefFor("primaryText")
    val secondaryText = createRefFor("secondaryText")

    constrain(background) {
        linkTo(parent.start, parent.top, parent.end, parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
    constrain(iconContainer) {
        top.linkTo(parent.top, defaultSpacing)
        bottom.linkTo(parent.bottom, defaultSpacing)
        start.linkTo(parent.start, size.iconSpaceStart)
        width = Dimension.value(size.iconContainerSize)
        height = Dimension.value(size.iconContainerSize)
    }
    constrain(iconContainerSpace) {
        start.linkTo(iconContainer.end)
        centerVerticallyTo(iconContainer)
    }
    constrain(primaryText) {
        PracticeButtonConstraint(iconContainerSpace, size, isRtl, 0)(this)
        bottom.linkTo(iconContainerSpace.top)
    }
    constrain(secondaryText) {
        PracticeButtonConstraint(iconContainerSpace, size, isRtl, 1)(this)
        top.linkTo(iconContainerSpace.bottom)
    }
}
