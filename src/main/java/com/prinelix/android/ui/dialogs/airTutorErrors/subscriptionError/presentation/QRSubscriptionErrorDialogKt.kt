/*
 * Renders the error screen shown when a subscription is required. SubscriptionErrorScreen collects
 * the view state's flow and stacks a close toolbar, the scrollable details and an upgrade button
 * in one Box. SubscriptionErrorContent lists the lesson name, a course card built from
 * SubscriptionErrorData, and one row per SubscriptionInfoType. SubscriptionInfoTypeItem draws each
 * of those rows. Close and subscribe clicks are passed straight to the caller's callbacks, so this
 * code keeps no state of its own.
 */
@file:JvmName("QRSubscriptionErrorDialogKt")

package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingTiny
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import com.prinelix.android.ui.common.widjets.compose.roundedBottomBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionErrorData
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionInfoType

/**
 * Draws the whole screen. The state lambda is called during composition, and the only thing read
 * from it is its stateFlow. The onClose and onSubscribe callbacks go to the toolbar and the button
 * unchanged.
 */
@Composable
fun SubscriptionErrorScreen(
    state: () -> QRSubscriptionErrorViewState,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    modifier: Modifier
) {
    // collectAsState subscribes to the flow and recomposes the screen on each new value. The value
    // can be null, and then only the toolbar and the button are shown.
    val uiData = state().stateFlow.collectAsState().value as SubscriptionErrorData?

    Box(
        modifier = modifier
    ) {
        // Declared first, so the content and the button below are drawn over it where they
        // overlap.
        UULAToolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            startButton = ToolbarButton.closeButton { onClose() }
        )
        // The content only appears once data has been emitted. No placeholder is drawn while the
        // value is null.
        uiData?.let {
            // The two padding calls add up: SpacingMedium twice at the top, and SpacingHuge plus
            // SpacingMedium at the bottom, which keeps room under the list for the button.
            SubscriptionErrorContent(
                data = it,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = SpacingMedium, bottom = SpacingHuge)
                    .padding(SpacingMedium)
            )
        }
        // Drawn last in the Box, so the button stays above the scrolling list at the bottom edge.
        // Its label is a fixed string resource.
        SolidButton(
            onClick = onSubscribe,
            text = stringResource(R.string.currentActivity_tvUpgradePlan),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SpacingLarge)
                .testTag("btnSubscribe")
                .wrapContentSize()
        )
    }
}

/**
 * Builds a LazyColumn from one SubscriptionErrorData: a lesson title, a course card, then a row
 * for every SubscriptionInfoType entry, in declaration order.
 */
@Composable
fun SubscriptionErrorContent(
    data: SubscriptionErrorData,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // With maxLines = 1, a long lesson name is held to a single line.
            FontText(
                modifier = Modifier
                    .testTag("tvLessonName")
                    .padding(top = SpacingSmall),
                text = data.lessonName.orEmpty(),
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }
        item {
            // The course image is as wide as the card is high.
            val courseCardHeight = 104.dp
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(courseCardHeight)
                    .padding(top = SpacingMedium)
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
            ) {
                // Four references for the image, grade, course name and plan label inside the
                // card.
                val (courseImage, grade, courseName, period) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(courseImage) {
                            // Linking both the top and the bottom, with equal margins, centres the
                            // image vertically in the card.
                            start.linkTo(parent.start, SpacingMedium)
                            top.linkTo(parent.top, SpacingMedium)
                            bottom.linkTo(parent.bottom, SpacingMedium)
                        }
                        .aspectRatio(1f)
                        .size(courseCardHeight)
                        .testTag("ivCourseImage")
                ) {
                    loadImageCompose(
                        data = data.courseOptImage,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                FontText(
                    modifier = Modifier
                        .constrainAs(grade) {
                            // The grade, course name and plan label all start SpacingMedium after
                            // the image and span to the card's end. Each one sits at a fixed
                            // offset from the parent rather than being chained to its neighbours.
                            start.linkTo(courseImage.end, SpacingMedium)
                            top.linkTo(parent.top, SpacingTiny)
                            end.linkTo(parent.end, SpacingXSmall)
                            // fillToConstraints makes the text width span exactly from the image's
                            // end to the card's end margin.
                            width = Dimension.fillToConstraints
                        }
                        .testTag("tvGrade"),
                    text = data.grade,
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    color = Colors.TextBasicSecondary,
                    maxLines = 1
                )
                FontText(
                    modifier = Modifier
                        .constrainAs(courseName) {
                            start.linkTo(courseImage.end, SpacingMedium)
                            top.linkTo(parent.top, SpacingXLarge)
                            end.linkTo(parent.end, SpacingXSmall)
                            width = Dimension.fillToConstraints
                        }
                        .testTag("tvCourseName"),
                    text = data.courseName,
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    color = Colors.TextBasicSecondary,
                    maxLines = 1
                )
                // The label text is always the same resource. Only its colour comes from the data,
                // through subscriptionStatusTextColor.
                FontText(
                    text = stringResource(R.string.currentActivity_plan),
                    modifier = Modifier
                        .constrainAs(period) {
                            start.linkTo(courseImage.end, SpacingMedium)
                            bottom.linkTo(parent.bottom, SpacingXSmall)
                            end.linkTo(parent.end, SpacingXSmall)
                            width = Dimension.fillToConstraints
                        }
                        .testTag("tvSubscriptionPeriod"),
                    fontStyle = FontStyle.CAPTION_SMALL,
                    color = data.subscriptionStatusTextColor,
                    maxLines = 1
                )
            }
        }
        // values() and entries have the same size and order, so isLast matches the final item.
        // With three entries, index 0 is first, index 2 is last and index 1 is neither. A single
        // entry is both first and last, so it gets both rounded ends and no square background.
        itemsIndexed(SubscriptionInfoType.values()) { index, type ->
            val isFirst = index == 0
            val isLast = index == SubscriptionInfoType.entries.size - 1
            // The first item rounds its top corners, the last one its bottom corners.
            SubscriptionInfoTypeItem(
                type = type,
                modifier = Modifier
                    .fillMaxWidth()
                    .thenIf(isFirst) {
                        // The square background added later sits inside this padding. That leaves
                        // only the rounded top strip of this background visible, so the rows join
                        // into one card.
                        roundedTopBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
                            .padding(top = SpacingMedium)
                    }
                    .thenIf(isLast) {
                        roundedBottomBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
                            .padding(bottom = SpacingMedium)
                    }
                    .thenIf(!isLast) {
                        // Every row except the last gets a square background and a SpacingLarge
                        // bottom gap, which keeps the card's fill continuous between rows.
                        background(Colors.BackgroundElevation2.value, RectangleShape)
                            .padding(bottom = SpacingLarge)
                    }
                    .padding(horizontal = SpacingMedium)
            )
        }
    }
}

/**
 * Lays out one info row: a round icon on the left, with the title and description stacked to its
 * right. The icon, title and description all come from resource ids on the type.
 */
@Composable
fun SubscriptionInfoTypeItem(
    type: SubscriptionInfoType,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (icon, title, info) = createRefs()
        // The circular background covers the full 36 dp. The 6 dp padding on each side leaves 24
        // dp for the icon itself, because background is applied before padding.
        Icon(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, SpacingXSmall)
                }
                .size(36.dp)
                .background(Colors.BackgroundBrandPrimary.value, CircleShape)
                .padding(6.dp),
            tint = Colors.VectorBasicMain.value
        )
        FontText(
            text = stringResource(type.titleRes),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier = Modifier.constrainAs(title) {
                // The title and description share the same start, SpacingLarge after the icon.
                // Each fills the width up to its own end margin.
                start.linkTo(icon.end, SpacingLarge)
                top.linkTo(parent.top)
                end.linkTo(parent.end, SpacingMedium)
                width = Dimension.fillToConstraints
            }
        )
        FontText(
            text = stringResource(type.infoRes),
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier.constrainAs(info) {
                start.linkTo(icon.end, SpacingLarge)
                bottom.linkTo(parent.bottom)
                // The description begins SpacingXLarge below the top, under the title. Its bottom
                // link ties it to the row's bottom edge.
                top.linkTo(parent.top, SpacingXLarge)
                end.linkTo(parent.end, SpacingXSmall)
                width = Dimension.fillToConstraints
            }
        )
    }
}
