/*
 * Renders a goals information page: a toolbar with a back action over a scrolling list that holds
 * a title block with an optional video placeholder, a header, expandable question-and-answer rows
 * and a support button. State arrives through a view-state lambda whose flows are collected here,
 * and every user action leaves as a GoalsInformationUIEvent through onUIEvent. The list reports
 * where its video placeholder sits inside the top item. That offset, the shared list state and the
 * screen height in pixels go to a separate video player composable laid out beside the list. Row
 * expansion is not kept locally, so a row opens only when the view state changes that item.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingScreenHorizontal
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.SimpleTextAccordion
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationUIEvent
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState
import com.prinelix.android.ui.screens.goals.information.presentation.components.GoalsInformationVideoPlayer
import com.valentinilk.shimmer.shimmer

/**
 * Lays out the toolbar, the list and the floating video player inside UULAVideoPlayerLayout, whose
 * lambda receives whether the player is currently in full screen.
 */
@Composable
fun GoalsInformationScreen(
    viewState: () -> GoalsInformationViewState,
    onUIEvent: (GoalsInformationUIEvent) -> Unit,
) {
    // Collected outside the layout lambda and passed down as a plain value, so TopContent decides
    // from it whether the placeholder is hidden, shimmering or empty.
    val guideVideoState by viewState().guideVideoState.collectAsState()

    UULAVideoPlayerLayout { isFullScreen ->
        val (toolbar, content) = createRefs()
        val videoPlayerArgs by viewState().videoPlayerArgs.collectAsState()
        // Created here rather than in Content because the video player must read the same scroll
        // position that the list uses.
        val listState = rememberLazyListState()
        // Vertical position of the video placeholder inside the top list item
        val topContentOffset = remember { mutableStateOf(0) }
        // Screen height is converted from dp to pixels with the current density, the same unit as
        // the y offset stored in topContentOffset.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dpToPx(LocalContext.current)

        val toolbarModifier =
            Modifier
                .zIndex(if (isFullScreen) 0f else 1f)
                .background(Colors.BackgroundElevation1.value, RectangleShape)
                .constrainAs(toolbar) {
                    linkTo(parent.start, parent.end)
                    top.linkTo(parent.top)
                }

        UULAToolbar(
            toolbarModifier,
            ToolbarButton.defaultImageButton { onUIEvent(GoalsInformationUIEvent.NavigateBack) },
        )

        // Constrained between the toolbar bottom and the parent bottom with fillToConstraints in
        // both directions, so the list fills exactly the space under the toolbar. Only the y of
        // the reported offset is kept, truncated to whole pixels.
        Content(
            modifier =
                Modifier
                    .constrainAs(content) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            state = guideVideoState,
            viewState = viewState,
            onUIEvent = onUIEvent,
            listState = listState,
            onTopContentPositioned = { topContentOffset.value = it.y.toInt() },
        )

        // Receives the list state, the placeholder offset, the screen height and the content
        // reference, so the player can follow the placeholder inside the scrolling list.
        GoalsInformationVideoPlayer(
            isFullScreen = isFullScreen,
            videoPlayerArgs = videoPlayerArgs,
            listState = listState,
            screenHeight = screenHeight,
            topContentOffset = topContentOffset,
            contentReference = content,
        )
    }
}

/**
 * Builds the scrolling list. The Q&A rows are read from the view state each time the list content
 * is recomposed.
 */
@Composable
fun Content(
    modifier: Modifier,
    state: GuideVideoState,
    viewState: () -> GoalsInformationViewState,
    onUIEvent: (GoalsInformationUIEvent) -> Unit,
    listState: LazyListState,
    onTopContentPositioned: (Offset) -> Unit,
) {
    ContentWrapper {
        // Declared as var because the tablet branch may widen it. On phones the standard screen
        // padding stays.
        var horizontalPadding = SpacingScreenHorizontal
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // On tablets the list is centered with a limited content width
        if (isTablet() && screenWidth > horizontalPadding * 2 + TabletUtils.TABLET_MAX_CONTENT_WIDTH) {
            // The side padding becomes half the width left over after the content width. For
            // example, a 1000dp screen with a 600dp maximum would give 200dp on each side.
            horizontalPadding = (screenWidth - TabletUtils.TABLET_MAX_CONTENT_WIDTH) / 2
        }

        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
        ) {
            // The fixed key keeps the top item's identity, and with it the placeholder position
            // reports, steady when the rows below it change.
            item(key = "top_content") {
                TopContent(
                    state = state,
                    onVideoPositioned = onTopContentPositioned,
                )
            }

            item {
                Header()
            }

            // Keys are list positions, so a row's identity is its index, the same index that
            // ItemExpanded carries back to the view state.
            itemsIndexed(
                items = viewState().items,
                key = { index, _ -> index },
                contentType = { _, _ -> "qa_item" },
            ) { index, item ->
                QnaItem(
                    item = item,
                    onClick = {
                        onUIEvent(
                            GoalsInformationUIEvent.ItemExpanded(index),
                        )
                    },
                )
            }

            item {
                SupportButton(onClick = { onUIEvent(GoalsInformationUIEvent.ContactSupportClicked) })
            }
        }
    }
}

@Composable
fun TopContent(
    state: GuideVideoState,
    onVideoPositioned: (Offset) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UULATextView(
            text = stringResource(2132017875),
            fontStyle = FontStyle.HEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .padding(top = SpacingLarge),
        )

        UULATextView(
            text = stringResource(2132017874),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .padding(top = SpacingSmall),
        )

        // With HIDDEN nothing is drawn, so no position is reported and the last stored offset
        // stays as it was.
        if (state != GuideVideoState.HIDDEN) {
            // Placeholder the floating video player is aligned to
            Box(
                modifier =
                    Modifier
                        .padding(top = SpacingLarge)
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f)
                        .onGloballyPositioned { onVideoPositioned(it.positionInParent()) }
                        .thenIf(state == GuideVideoState.LOADING) {
                            // The rounded shimmering background appears only while LOADING. In the
                            // other visible states the box is an empty area of the same size.
                            roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X2)
                                .shimmer()
                        },
            )
        }
    }
}

/**
 * Centers a wrap-width button inside a full-width box, with extra bottom spacing that ends the
 * list. The test tag lets UI tests find the button.
 */
@Composable
fun SupportButton(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        SolidButton(
            onClick,
            stringResource(2132017899),
            modifier =
                Modifier
                    .padding(top = SpacingLarge, bottom = SpacingXXLarge)
                    .wrapContentWidth()
                    .align(Alignment.Center)
                    .testTag("support_button"),
        )
    }
}

/**
 * Accordion is driven entirely by item.isExpanded, so a tap only reports the click, and the row
 * changes once the view state emits an updated item.
 */
@Composable
fun QnaItem(
    item: GoalsQnAItem,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        SimpleTextAccordion(
            item.isExpanded,
            item.question,
            item.answer,
            { onClick() },
        )

        // Gives each row the same bottom gap, including the last one before the support button.
        Spacer(
            modifier =
                Modifier
                    .height(SpacingMedium),
        )
    }
}

/**
 * Title placed between the top content and the Q&A rows, with top and bottom padding that
 * separates the two blocks.
 */
@Composable
fun Header() {
    UULATextView(
        text = stringResource(2132017873),
        fontStyle = FontStyle.HEADING_REGULAR,
        modifier =
            Modifier
                .padding(top = SpacingXLarge, bottom = SpacingLarge),
    )
}
