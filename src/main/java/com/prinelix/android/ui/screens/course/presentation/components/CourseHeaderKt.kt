/*
 * Renders the course screen's header in two layouts. The landscape layout centres its content over
 * a background image that fills the whole area. The portrait layout stacks its content below the
 * toolbar over a background image that runs past the bottom of its box. Both layouts share
 * LiveBadge, the course title, the teacher list and a button area that depends on the
 * HeaderActionState variant: Continue shows a continue button, Subscribe shows a subscribe button
 * and an optional preview button, and Empty draws nothing. Screen-size checks (isCompactScreen,
 * isLargeScreen) pick badge sizes, title styles and teacher widgets. Tapping the badge calls the
 * state's onJoinLiveStreamClicked, and the portrait layout reports its column height through
 * onHeaderHeightChanged.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.spacingXs
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.spacingM
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingXl
import com.prinelix.android.ui.common.widjets.compose.spacingXxl
import com.prinelix.android.ui.common.widjets.compose.spacingXxxl
import com.prinelix.android.ui.common.widjets.compose.spacingHuge
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHorizontalPairMaxSize
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.isCompactScreen
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader

import kotlinx.collections.immutable.persistentListOf

val landscapeHeaderHeight = 388.dp
/**
 * compactHeaderHeight is the badge size in the portrait layout and on compact screens in
 * CourseHeaderContent; portraitHeaderHeight is the badge size there on other screens.
 */
val compactHeaderHeight = 164.dp
val portraitHeaderHeight = 240.dp
/**
 * CourseNameText always uses compactTitleStyle, while CourseHeaderContent switches to
 * largeTitleStyle when the screen is not compact.
 */
val compactTitleStyle = FontStyle.HEADING_MEDIUM
val largeTitleStyle = FontStyle.HEADING_LARGE

@Composable
fun CourseHeaderLandscape(
    data: CourseHeader,
    headerActionState: HeaderActionState,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val (content) = createRefs()

        // The background image gets no constraints of its own; fillMaxSize makes it cover the
        // layout, and FillWidth with TopCenter scales it to the full width with its top edge
        // pinned.
        loadImageCompose(
            ImageData.ImageUrl(data.backgroundImage),
            modifier = Modifier.fillMaxSize(),
            contentDescription = "Course background",
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.TopCenter as BiasAlignment,
        )

        CourseHeaderContent(
            header = data,
            state = headerActionState,
            modifier = Modifier.constrainAs(content) {
                linkTo(top = parent.top, bottom = parent.bottom)
                // Content is centred vertically, and a bias of 0.55 splits the free horizontal
                // space 55/45, so with 100dp to spare there are 55dp before the content and 45dp
                // after it.
                linkTo(start = parent.start, end = parent.end, bias = 0.55f)
            },
        )
    }
}

@Composable
fun CourseHeaderPortrait(
    header: CourseHeader,
    state: HeaderActionState,
    contentVisible: Boolean,
    modifier: Modifier = Modifier,
    onHeaderHeightChanged: (Int) -> Unit,
) {
    // BoxWithConstraints exposes maxHeight, which sizes the background image from the incoming
    // constraint.
    BoxWithConstraints(modifier = modifier.fillMaxWidth(1f)) {
        if (header.backgroundImage.isNotEmpty()) {
            // The image is 44dp taller than the box's maximum height, so a maxHeight of 300dp
            // gives a 344dp image; when backgroundImage is empty, no background is composed.
            loadImageComposeWithErrorPlaceholder(
                ImageData.ImageUrl(header.backgroundImage),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(maxHeight + 44.dp),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.TopCenter,
            )
        }

        // matchParentSize sizes the overlay to the box without changing the box's measured size.
        // It is drawn after the image and before the column, so it covers the background but not
        // the content.
        LiveBadgeVisibility(
            isVisible = contentVisible,
            modifier = Modifier.matchParentSize(),
        )

        // The top padding adds DefaultToolbarHeight so the content starts below a toolbar drawn over the
        // header. onSizeChanged comes after padding in the chain, so the reported pixel height
        // leaves out the top and bottom padding. It fires again each time the column resizes, for
        // example when the teacher row or the buttons change: the column is measured at its own
        // height, unbounded by the box, which the caller sizes from the height reported before.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .padding(top = spacingL + DefaultToolbarHeight, bottom = spacingXxl)
                .onSizeChanged { onHeaderHeightChanged(it.height) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike CourseHeaderContent, the portrait badge always uses compactHeaderHeight,
            // whatever the screen size.
            LiveBadge(
                url = ImageData.ImageUrl(header.productImage),
                visible = header.isLiveNow,
                modifier = Modifier
                    .size(compactHeaderHeight)
                    .clickableWithoutRipple(
                        onClick = state.onJoinLiveStreamClicked,
                    ),
            )

            CourseNameText(
                modifier = Modifier.padding(top = spacingXs),
                text = header.courseName,
            )

            // Large screens get TeacherRowList, and other screens get TeacherNamesRow with
            // horizontal padding; both receive the same teachers and click callback from the
            // state.
            if (isLargeScreen()) {
                TeacherRowList(
                    modifier = Modifier.padding(top = spacingS),
                    teachers = state.teachers,
                    onClicked = state.onTeacherClicked,
                )
            } else {
                // The names row reports no single teacher, so the click asks for the teacher
                // selector.
                TeacherNamesRow(
                    modifier = Modifier.padding(start = spacingXl, top = spacingS, end = spacingXl),
                    teachers = state.teachers,
                    onClicked = { state.onTeacherClicked(null) },
                )
            }

            // The centred action variant is used here, so the continue button has no start padding
            // and uses its default height.
            HeaderActionsCentered(
                state = state,
                modifier = Modifier.padding(start = spacingXl, top = spacingS, end = spacingXl),
            )
        }
    }
}

@Composable
fun HeaderActions(
    state: HeaderActionState,
    modifier: Modifier,
) {
    // The Box is composed for every state, so the caller's padding and minimum height still take
    // up space when the state is Empty.
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        when (state) {
            is HeaderActionState.Continue -> {
                // On compact screens the continue button uses height M, and on other screens it
                // uses L.
                ContinueButton(
                    modifier = Modifier.padding(start = spacingM),
                    state = state.continueState,
                    height = if (isCompactScreen()) ContinueButtonHeight.M else ContinueButtonHeight.L,
                    onClick = state.onContinueClick,
                )
            }
            is HeaderActionState.Subscribe -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacingS),
                ) {
                    // The subscribe button always appears, and the preview button joins it only
                    // when hasContentToStart is true, so the row holds one or two buttons spaced
                    // by spacingS.
                    SolidButton(
                        onClick = state.onSubscribeClicked,
                        modifier = buttonHorizontalPairMaxSize().testTag("subscribe_button"),
                        text = stringResource(id = R.string.subscribe),
                    )

                    if (state.hasContentToStart) {
                        UULAButtonMedium(
                            onClick = state.onFreePreviewClicked,
                            modifier = buttonHorizontalPairMaxSize().testTag("free_preview_button"),
                            text = stringResource(id = R.string.preview),
                        )
                    }
                }
            }
            // Empty adds no children, and the Box keeps only the size its modifier gives it.
            HeaderActionState.Empty -> {
            }
        }
    }
}

@Composable
fun HeaderActionsCentered(
    state: HeaderActionState,
    modifier: Modifier,
) {
    // The branches match HeaderActions, but the Box has no content alignment, and the buttons use
    // default ContinueButton height and default buttonHorizontalPairMaxSize arguments.
    Box(modifier = modifier) {
        when (state) {
            is HeaderActionState.Continue -> {
                ContinueButton(
                    state = state.continueState,
                    onClick = state.onContinueClick,
                )
            }
            is HeaderActionState.Subscribe -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacingS),
                ) {
                    SolidButton(
                        onClick = state.onSubscribeClicked,
                        modifier = buttonHorizontalPairMaxSize().testTag("subscribe_button"),
                        text = stringResource(id = R.string.subscribe),
                    )
                    if (state.hasContentToStart) {
                        UULAButtonMedium(
                            onClick = state.onFreePreviewClicked,
                            modifier = buttonHorizontalPairMaxSize().testTag("free_preview_button"),
                            text = stringResource(id = R.string.preview),
                        )
                    }
                }
            }
            HeaderActionState.Empty -> {
            }
        }
    }
}

@Composable
fun CourseHeaderContent(
    header: CourseHeader,
    state: HeaderActionState,
    modifier: Modifier,
) {
    // CourseHeaderLandscape uses this column, which lays out the badge, title, teachers and
    // actions from top to bottom, centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The badge is compactHeaderHeight square on compact screens and portraitHeaderHeight
        // square elsewhere; a tap calls the state's onJoinLiveStreamClicked.
        LiveBadge(
            url = ImageData.ImageUrl(header.productImage),
            visible = header.isLiveNow,
            modifier = Modifier
                .size(if (isCompactScreen()) compactHeaderHeight else portraitHeaderHeight)
                .clickableWithoutRipple(
                    onClick = state.onJoinLiveStreamClicked,
                ),
        )

        // The title uses compactTitleStyle on compact screens and largeTitleStyle otherwise, with
        // spacingHuge above it to clear the badge.
        UULATextView(
            text = header.courseName,
            modifier = Modifier.padding(top = spacingHuge, bottom = spacingXxs),
            fontStyle = if (isCompactScreen()) {
                compactTitleStyle
            } else {
                largeTitleStyle
            },
        )

        // With an empty teacher list, a Spacer of labelSpacing takes the teacher row's place
        // instead of collapsing the gap.
        if (state.teachers.isNotEmpty()) {
            TeacherRowList(teachers = state.teachers, onClicked = state.onTeacherClicked)
        } else {
            Spacer(modifier = Modifier.size(labelSpacing.dp))
        }

        // heightIn comes after padding, so the action area keeps at least 84dp of content height
        // inside its padding, even in the Empty state. The top padding is spacingXl on compact
        // screens and spacingXxxl otherwise.
        HeaderActions(
            modifier = Modifier
                .padding(start = spacingL, top = if (isCompactScreen()) spacingXl else spacingXxxl, end = spacingL)
                .heightIn(min = 84.dp),
            state = state,
        )
    }
}

@Composable
fun LiveBadgeVisibility(
    isVisible: Boolean,
    modifier: Modifier,
) {
    // The visibility is inverted: the empty full-size Box fades in when isVisible is false and
    // fades out when it is true.
    AnimatedVisibility(
        visible = !isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun LiveBadge(
    url: ImageData.ImageUrl,
    visible: Boolean,
    modifier: Modifier,
) {
    // When the badge is visible, padding shrinks the image inside the ring drawn around it and
    // leaves extra room at the bottom, where the pill sits; when it is not visible, the image
    // fills the box.
    val horizontalPadding = if (visible) spacingL else 0.dp
    val topPadding = if (visible) spacingM else 0.dp
    val bottomPadding = if (visible) spacingXl else 0.dp
    Box(
        modifier = modifier,
    ) {
        loadImageCompose(
            url,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding, bottom = bottomPadding),
            contentScale = ContentScale.Fit,
        )
        // The transition is remembered only inside this branch, so it leaves composition when
        // visible turns false and restarts from zero when the badge shows again.
        if (visible) {
            val infiniteTransition = rememberInfiniteTransition(label = "Live circle animation")
            // Each rotation cycle waits 500ms and then turns linearly from 0 to 360 degrees over
            // 1500ms, so one cycle lasts 2000ms in total.
            val rotateAnimation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1500, delayMillis = 500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
                label = "Rotation animation",
            )
            // Alpha rises linearly from 0 to 1 over the first 1000ms and holds at 1 until 2000ms,
            // then jumps back to 0. The 2000ms cycle matches the rotation, so the two animations
            // stay in step.
            val alphaAnimation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = 2000
                        1f at 1000
                    },
                    repeatMode = RepeatMode.Restart,
                ),
                label = "Gradient arc alpha animation",
            )

            // aspectRatio with matchHeightConstraintsFirst takes its side length from the height
            // constraint, so the circle stays square and is pinned to the top of the badge.
            Image(
                painter = painterResource(R.drawable.live_icon_circle),
                contentDescription = "red circle",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .aspectRatio(1f, matchHeightConstraintsFirst = true),
            )
            // The arc is drawn over the circle with the same square bounds; the modifier chain
            // applies the animated alpha and then the rotation.
            Image(
                painter = painterResource(R.drawable.live_icon_gradient_arc),
                contentDescription = "gradient arc",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .aspectRatio(1f, matchHeightConstraintsFirst = true)
                    .alpha(alphaAnimation)
                    .rotate(rotateAnimation),
            )

            // The pill is drawn last, so it sits on top of both images at the bottom centre, over
            // the space left by the bottom padding.
            Pill(
                text = stringResource(R.string.header_pill_live_text),
                colors = PillColors.NEGATIVE,
                size = PillSize.S,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

@Composable
fun CourseNameText(
    text: String,
    modifier: Modifier,
) {
    // This text always uses compactTitleStyle, and the course_name test tag lets UI tests find the
    // title.
    UULATextView(
        text = text,
        fontStyle = compactTitleStyle,
        modifier = modifier.testTag("course_name"),
    )
}

@Preview
@Composable
private fun CourseHeaderLandscapeContinuePreview() {
    // Two boxes with weight(1f) split the row in half, so the header is previewed in the right
    // half, as in a side-by-side landscape screen.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.weight(1f)) {
            CourseHeaderLandscape(
                data = CourseHeader(),
                headerActionState =
                HeaderActionState.Continue(
                    persistentListOf(
                        Teacher(null, "Sample Teacher", "Sample Teacher", ""),
                    ),
                    {},
                    {},
                    ContinueState(R.string.lesson_listen, "Lesson name"),
                    {},
                ),
            )
        }
    }
}

@Preview
@Composable
private fun CourseHeaderLandscapeStartPreview() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.weight(1f)) {
            // Two teachers are passed so the preview shows the teacher row with more than one
            // entry alongside the Subscribe buttons.
            CourseHeaderLandscape(
                data = CourseHeader(),
                headerActionState =
                HeaderActionState.Subscribe(
                    persistentListOf(
                        Teacher(null, "Sample Teacher", "Sample Teacher", ""),
                        Teacher(null, "Sample Teacher", "Sample Teacher", ""),
                    ),
                    {},
                    {},
                    {},
                    {},
                    true,
                ),
            )
        }
    }
}
