/*
 * Draws a lesson header that morphs between a compact centred layout and a spread-out layout as
 * the user drags, driven by the expand fraction of an anchored collapsing header state.
 * LessonProgressHeader measures the header off-screen at progress 1 and at progress 0 to learn
 * both heights. It feeds their difference back as the drag anchors, then lays out the live header
 * at the current fraction. MaterialHeaderLayout interpolates between two constraint sets with
 * MotionLayout, animates received progress with a pulsing effect, and gives a light haptic at
 * either end. Shimmer placeholders for both states and shared padding values live here too.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.atMost
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.ScreenPadding
import com.prinelix.android.ui.common.widjets.compose.SpacingX1
import com.prinelix.android.ui.common.widjets.compose.SpacingX16
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX6
import com.prinelix.android.ui.common.widjets.compose.SpacingX8
import com.prinelix.android.ui.common.widjets.compose.StyledText
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.sizedFontTextStyle
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeProgressNeutral
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeProgressPositive
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.valentinilk.shimmer.shimmer
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimation
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressText
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.rive.ComposableRiveAnimationView
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Measures the header three times per layout pass: at progress 1, at progress 0, and at the
 * current drag fraction. Only the last one is placed. The two reference heights go into state so
 * the effect below can turn them into anchors. The layout height always follows the live header,
 * so the surrounding layout sees a height that changes as the user drags.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LessonProgressHeader(
    item: LessonProgressItem,
    headerState: AnchoredCollapsingHeaderState,
    lessonNameWidth: Float?,
    isFirst: Boolean,
    hasPractice: Boolean,
    modifier: Modifier,
) {
    // Pixel heights of the two reference layouts; zero means not yet measured, and the anchor
    // effect stays out of composition until both are positive.
    val fullHeight = remember { mutableStateOf(0f) }
    val minHeight = remember { mutableStateOf(0f) }
    // Pixel width passed to every header measurement as maxWidth; the state is recreated whenever
    // the lesson name changes.
    val progressValue = remember(item.lessonName) { mutableStateOf(0) }
    // Re-anchor the collapsing header once both measured heights are known
    if (fullHeight.value > 0f && minHeight.value > 0f) {
        // Keyed on both heights, so it reruns whenever a later measurement changes either one.
        LaunchedEffect(fullHeight.value, minHeight.value) {
            val expandedOffset = headerState.draggableState.anchors.positionOf(HeaderState.Expanded)
            val collapsedOffset = headerState.draggableState.anchors.positionOf(HeaderState.Collapsed)
            // Anchors already match when Expanded sits at 0 and Collapsed at minus the height
            // difference; e.g. heights 400 and 120 give -280, and then no update is made.
            val hasInitialized =
                expandedOffset == 0f && collapsedOffset == -(fullHeight.value - minHeight.value)
            if (!hasInitialized) {
                // Expanded at 0 and Collapsed negative, so dragging toward Collapsed moves the
                // offset by exactly the height the header loses.
                headerState.draggableState.updateAnchors(
                    DraggableAnchors {
                        HeaderState.Expanded at 0f
                        HeaderState.Collapsed at -(fullHeight.value - minHeight.value)
                    },
                )
            }
        }
    }
    SubcomposeLayout(
        modifier = modifier.testTag("lesson_progress_header"),
    ) { constraints ->
        val lessonNamePlaceable = subcompose("lessonName") {
            // Measured with unbounded constraints, giving the natural width of the name in its
            // progress-1 style; used only when no width is passed in.
            LessonName(name = item.lessonName, progress = 1f)
        }.first().measure(Constraints())
        // Width in pixels left next to the lesson name
        val nameWidth = lessonNameWidth?.roundToInt() ?: lessonNamePlaceable.width
        // E.g. max width 1080 and name width 400 give 680; a name wider than the header gives 0
        // rather than a negative width.
        progressValue.value = (constraints.maxWidth - nameWidth).coerceAtLeast(0)
        // Reference measurement at progress 1 with hasPractice off; that flag only controls
        // whether the first-lesson animation plays.
        val fullHeightPlaceable = subcompose("fullHeight") {
            MaterialHeaderLayout(
                progress = 1f,
                item = item,
                maxWidth = progressValue.value,
                isFirst = isFirst,
                hasPractice = false,
            )
        }.first().measure(constraints)
        val minHeightPlaceable = subcompose("minHeight") {
            MaterialHeaderLayout(
                progress = 0f,
                item = item,
                maxWidth = progressValue.value,
                isFirst = isFirst,
                hasPractice = hasPractice,
            )
        }.first().measure(constraints)
        // Written during measurement; composition reads these values, so the write is what lets
        // the anchor effect see positive heights.
        fullHeight.value = fullHeightPlaceable.height.toFloat()
        minHeight.value = minHeightPlaceable.height.toFloat()
        // The clamp keeps a drag fraction outside 0..1 from pushing the motion past either
        // constraint set.
        val actualHeaderPlaceable = subcompose("actualHeader") {
            MaterialHeaderLayout(
                progress = headerState.expandFraction.coerceIn(0f, 1f),
                item = item,
                maxWidth = progressValue.value,
                isFirst = isFirst,
                hasPractice = hasPractice,
            )
        }.first().measure(constraints)
        layout(
            constraints.maxWidth,
            actualHeaderPlaceable.height,
        ) {
            actualHeaderPlaceable.placeRelative(x = 0, y = 0)
        }
    }
}

/**
 * Progress 0 applies the start set, where every piece is centred on the others, and progress 1
 * applies the end set, where the ring sits at the start, the name to its right and the practice
 * bars from the ring's top. MotionLayout interpolates positions and sizes in between, and the
 * received lesson progress is animated separately from the drag progress.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun MaterialHeaderLayout(
    progress: Float,
    item: LessonProgressItem,
    maxWidth: Int?,
    isFirst: Boolean,
    hasPractice: Boolean,
    modifier: Modifier = Modifier,
) {
    val isTablet = isLargeScreen()
    // Pixel width converted to dp for the end set's width cap on the lesson name.
    val progressSize = maxWidth?.pxToDp(currentContext())?.dp

    // Shown lesson progress as a 0..1 fraction (percent divided by 100); remembered without a key,
    // so only the first item sets its start value and later values arrive through the animation
    // below.
    val animatedDamping = remember { Animatable(item.score / 100f) }
    // Scale of the progress effect, resting at 1 between pulses.
    val animatedEffectSize = remember { Animatable(1f) }
    val coroutineScope = rememberCoroutineScope()

    val context = currentContext()
    // Last progress seen, so the haptic fires only on a real change and not on first composition.
    val previousProgress = remember { mutableStateOf(progress) }

    LaunchedEffect(progress) {
        if (previousProgress.value != progress) {
            // Vibrates only when the drag lands exactly on an end; e.g. 0.7 to 1.0 vibrates, 0.7
            // to 0.9 does not.
            if (progress == 1f || progress == 0f) {
                context.performHaptic(OneShotHaptic.Light)
            }
        }
        previousProgress.value = progress
    }

    // Two animations run side by side: the effect grows to 7 over 1.5 s and shrinks back to 1 over
    // 2 s, while the shown progress waits 1 s, then moves over 1 s. They run in the remembered
    // scope, so a new key does not cancel them; a newer animateTo on the same Animatable
    // interrupts the running one.
    LaunchedEffect(item.score) {
        val receivedProgress = item.score / 100f
        if (animatedDamping.value != receivedProgress) {
            coroutineScope.launch {
                animatedEffectSize.animateTo(7f, tween(1500))
                animatedEffectSize.animateTo(1f, tween(2000))
            }
            coroutineScope.launch {
                animatedDamping.animateTo(receivedProgress, tween(1000, 1000))
            }
        }
    }

    // Both sets are rebuilt on each recomposition from the current screen size and width cap.
    val startSet = ConstraintSet {
        MaterialProgressIndicatorStart()
    }
    val endSet = ConstraintSet {
        MaterialProgressIndicatorEnd(isTablet, progressSize)
    }
    // Clipping keeps pieces that move between the two sets from drawing outside the header.
    MotionLayout(
        start = startSet,
        end = endSet,
        progress = progress,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = edgePadding())
            .clipToBounds(),
    ) {
        // Both branches share the same layout id, so either one takes the ring's slot in both
        // constraint sets.
        if (isFirst) {
            ComposableRiveAnimationView(
                modifier = Modifier
                    .layoutId("lessonProgress"),
                resourceId = R.raw.lessons_progress_animated,
                // The state machine input expects the progress in percent
                // and the animation plays only when the lesson has practice.
                onUpdate = {
                    setNumberState("State Machine 1", "0 - 100", animatedDamping.value * 100)
                    if (hasPractice) play()
                },
            )
        } else {
            // The third argument is true only when the drag sits exactly at 0 or 1.
            LessonProgressAnimation(
                animatedDamping.value,
                animatedEffectSize.value,
                progress == 1f || progress == 0f,
                Modifier
                    .layoutId("lessonProgress"),
            )
        }
        // The second argument runs linearly from 0.34 at progress 0 to 1.0 at progress 1; e.g. 0.5
        // gives 0.67.
        LessonProgressText(
            animatedDamping.value,
            0.34f + progress * 0.66f,
            Modifier
                .layoutId("lessonProgressValue"),
        )
        LessonName(
            name = item.lessonName,
            progress = progress,
            modifier = Modifier
                .layoutId("lessonName"),
        )
        // Alpha is progress squared, so the bars stay faint until the header is nearly at progress
        // 1; at 0.5 they are 25% opaque.
        PracticeProgress(
            memorizeProgress = item.memorizeProgress,
            questionsProgress = item.questionsProgress,
            modifier = Modifier
                .layoutId("practiceProgress")
                .alpha(progress * progress),
        )
    }
}

/**
 * Draws nothing when both values are null; each value present gets an equal-weight bar whose
 * number animates toward new values.
 */
@Composable
fun PracticeProgress(
    memorizeProgress: Int?,
    questionsProgress: Int?,
    modifier: Modifier,
) {
    if (memorizeProgress != null || questionsProgress != null) {
        Row(
            modifier = modifier
                .padding(
                    horizontal = if (isTablet()) {
                        SpacingX4
                    } else {
                        SpacingX1
                    },
                )
                .padding(top = SpacingX8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingX2),
        ) {
            // Questions come first, then memorization; when only one is present it takes the whole
            // row width.
            questionsProgress?.let {
                val progress = animateIntAsState(it, label = "questionsProgress").value
                PracticeProgressPositive(
                    modifier = Modifier.weight(1f),
                    progress = progress,
                )
            }
            memorizeProgress?.let {
                val progress = animateIntAsState(it, label = "memorizeProgress").value
                PracticeProgressNeutral(
                    modifier = Modifier.weight(1f),
                    progress = progress,
                )
            }
        }
    }
}

/**
 * Picks the shimmer placeholder that matches the given header state.
 */
@Composable
fun HeaderContent(state: HeaderState, modifier: Modifier = Modifier) {
    when (state) {
        HeaderState.Expanded -> ExpandedHeader(modifier)
        HeaderState.Collapsed -> CollapsedHeader(modifier)
    }
}

/**
 * Shimmering skeleton shaped like the spread-out header: a headerHeight square, a fixed-size bar,
 * then a full-width bar, with more top padding on large screens.
 */
@Composable
fun ExpandedHeader(modifier: Modifier) {
    val isTablet = isLargeScreen()
    Column(
        modifier = modifier
            .shimmer()
            .padding(top = if (isTablet) ScreenPadding else SpacingX6, bottom = SpacingX8)
            .padding(horizontal = edgePadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(headerHeight)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6),
        )
        verticalSpacer(SpacingX6)
        Box(
            modifier = Modifier
                .width(273.dp)
                .height(44.dp)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X2),
        )
        verticalSpacer(SpacingX8)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X2),
        )
    }
}

/**
 * Shimmering skeleton of the compact header: a flexible bar beside an iconSize square in one row.
 */
@Composable
fun CollapsedHeader(modifier: Modifier) {
    Box(
        modifier
            .shimmer()
            .padding(bottom = bottomPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = edgePadding(), vertical = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingX8),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X2),
            )
            Box(
                modifier = Modifier
                    .size(iconSize)
                    .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X4),
            )
        }
    }
}

/**
 * The style moves from the centred heading style at progress 0 to the focus style at progress 1;
 * two lines are allowed only at exactly 1.
 */
@Composable
fun LessonName(
    name: String,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val expandedStyle = sizedFontTextStyle(
        FontStyle.FOCUS_LARGE,
        null,
    )
    val fixStyle = sizedFontTextStyle(
        FontStyle.HEADING_REGULAR,
        align = TextAlign.Center,
    )
    // Keyed on progress, so the interpolated style is rebuilt for each new value; e.g. 0.5 gives
    // sizes halfway between the two styles.
    val progressStyle = remember(progress) {
        derivedStateOf {
            lerp(fixStyle, expandedStyle, progress)
        }
    }
    StyledText(
        style = progressStyle.value,
        text = name,
        modifier = modifier.testTag("lesson_name"),
        maxLines = if (progress == 1F) 2 else 1,
    )
}

val backgroundColorUse = Colors.BackgroundElevation2.value
val iconSize = 56.dp
val headerHeight = 200.dp
val bottomPadding = SpacingX6
val horizontalPadding = SpacingX4

/**
 * Wider side padding on tablets; shared by the live header and both skeletons so their edges line
 * up.
 */
@Composable
fun edgePadding(): Dp = if (isTablet()) {
    SpacingX16
} else {
    ScreenPadding
}

/**
 * Start set: every piece is tied to all four parent edges, so each is centred and they overlap
 * until MotionLayout moves them apart.
 */
private fun ConstraintSetScope.MaterialProgressIndicatorStart() {
    val lessonProgress = createRefFor("lessonProgress")
    val lessonName = createRefFor("lessonName")
    val practiceProgress = createRefFor("practiceProgress")
    val lessonProgressValue = createRefFor("lessonProgressValue")
    constrain(lessonProgress) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        width = Dimension.value(iconSize)
        height = Dimension.value(iconSize)
    }
    constrain(lessonName) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
    constrain(practiceProgress) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
    constrain(lessonProgressValue) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }
}

/**
 * End set: the ring is centred vertically at the parent start, with a 20 dp inset on tablets. The
 * name fills the space between the ring and the parent end, and the percent label is centred on
 * the ring.
 */
private fun ConstraintSetScope.MaterialProgressIndicatorEnd(
    isTablet: Boolean,
    progressSize: Dp?,
) {
    val lessonProgress = createRefFor("lessonProgress")
    val lessonName = createRefFor("lessonName")
    val practiceProgress = createRefFor("practiceProgress")
    val lessonProgressValue = createRefFor("lessonProgressValue")
    constrain(lessonProgress) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start, margin = if (isTablet) 20.dp else 0.dp)
        width = Dimension.value(headerHeight)
        height = Dimension.value(headerHeight)
    }
    constrain(lessonName) {
        top.linkTo(lessonProgress.top)
        start.linkTo(lessonProgress.end)
        end.linkTo(parent.end)
        bottom.linkTo(lessonProgress.bottom)
        // The name wraps its text but is never wider than progressSize; a null size gives a 0 dp
        // cap.
        width = Dimension.preferredWrapContent.atMost((progressSize ?: 0.dp))
    }
    // Practice bars start at the ring's top-left corner and stretch to the parent end; they are
    // seen only as alpha rises with progress.
    constrain(practiceProgress) {
        top.linkTo(lessonProgress.top)
        start.linkTo(lessonProgress.start)
        end.linkTo(parent.end)
    }
    constrain(lessonProgressValue) {
        top.linkTo(lessonProgress.top)
        start.linkTo(lessonProgress.start)
        bottom.linkTo(lessonProgress.bottom)
        end.linkTo(lessonProgress.end)
    }
}
