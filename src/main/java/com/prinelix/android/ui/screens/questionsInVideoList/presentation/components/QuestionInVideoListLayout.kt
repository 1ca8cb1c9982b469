/*
 * Renders a video's question list beneath a header that shows a title string, a question-count
 * pill, the video name, its duration and a close button. Everything comes from the screen state:
 * the header's count is the size of the same list the LazyColumn draws, so the two always agree.
 * An optional flow of indices drives scrolling. Each valid index is marked as highlighted, the
 * list animates to it, and the mark clears half a second later. Taps on the close image go
 * straight to the caller's callback.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.listVerticalPadding
import com.prinelix.android.ui.common.widjets.compose.listItemSpacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

@Composable
fun QuestionInVideoListLayout(
    data: QuestionInVideoListScreenState,
    scrollEvent: (() -> Flow<Int?>)? = null,
    onCloseClicked: () -> Unit
) {
    val listState = rememberLazyListState()
    // Holds the index of the item drawn as highlighted, or null when none is. Only one item can be
    // highlighted at a time, and the scroll block below is the only code that writes it.
    val highlightedIndex = remember { mutableStateOf<Int?>(null) }

    // The block runs for each index the supplied flow emits. When no scrollEvent is given, nothing
    // is collected and no item is ever highlighted. Null or negative indices are dropped before
    // any state changes.
    scrollEvent?.invoke()?.collectAsEffect { index ->
        if (index == null || index < 0) return@collectAsEffect

        // The highlight is set before scrolling starts, so the item is already marked when it
        // comes into view. animateScrollToItem suspends until the animation ends, so the 500 ms
        // delay counts from the moment scrolling stops. For example, index 3 stays highlighted for
        // the whole scroll plus half a second, then clears.
        highlightedIndex.value = index
        listState.animateScrollToItem(index)
        delay(500L)
        highlightedIndex.value = null
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTags(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count passed here is questionItemsList.size, so it always matches the number of rows
        // the list below draws.
        QuestionInVideoListHeader(
            title = data.nameOfVideo,
            questionsCount = data.questionItemsList.size,
            subtitle = data.videoDurationFormatted,
            onClick = onCloseClicked
        )
        // listItemSpacing serves both as the gap between rows and as the horizontal content
        // padding. Rows are aligned to the end edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(listItemSpacing, listVerticalPadding, listItemSpacing, listVerticalPadding),
            verticalArrangement = Arrangement.spacedBy(listItemSpacing),
            horizontalAlignment = Alignment.End,
        ) {
            // The highlight test compares list positions, so it marks whichever item currently
            // sits at that index in questionItemsList.
            itemsIndexed(
                items = data.questionItemsList,
            ) { index, item ->
                QuestionItem(
                    item = item,
                    isSelected = highlightedIndex.value == index,
                )
            }
        }
    }
}

@Composable
private fun QuestionInVideoListHeader(
    title: String,
    questionsCount: Int,
    subtitle: String,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("header")
    ) {
        // The title row sits at the top left and the close button at the right, centred on the
        // title row. The video info row goes below them, and the divider comes last.
        val (closeButton, divider, titleRow, videoInfoRow) = createRefs()

        Row(
            modifier = Modifier.constrainAs(titleRow) {
                // fillToConstraints makes the title row span exactly from 16 dp past the parent's
                // start to 16 dp before the close button, so a long title never runs under the
                // button.
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(closeButton.start, 16.dp)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets the text take only the width it needs, up to the space
            // that is left. A short title keeps the pill right beside it, and a long one is cut to
            // one line rather than pushing the pill out.
            FontText(
                text = stringResource(2132018947),
                fontStyle = FontStyle.FOCUS_LARGE,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("header_text")
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The pill is bottom-aligned and fixed at 24 dp high with a 24 dp minimum width. A
            // one-digit count therefore draws at least 24 dp wide, and a three-digit count widens
            // it.
            Pill(
                questionsCount.toString(),
                PillColors.INFO,
                PillSize.S,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .widthIn(min = 24.dp)
                    .height(24.dp)
                    .testTag("questions_count_pill")
            )
        }

        Image(
            painter = painterResource(com.prinelix.android.R.drawable.ic_close),
            contentDescription = "close button",
            modifier = Modifier
                .clickableWithoutRipple(onClick = onClick)
                .constrainAs(closeButton) {
                    end.linkTo(parent.end, 16.dp)
                    // Linking both top and bottom to the title row centres the button vertically
                    // on that row.
                    top.linkTo(titleRow.top)
                    bottom.linkTo(titleRow.bottom)
                }
                .testTag("toolbar_close_button"),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )

        Row(
            modifier = Modifier.constrainAs(videoInfoRow) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(titleRow.bottom, 8.dp)
                width = Dimension.fillToConstraints
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The duration text has no weight, so the Row measures it first at its full width. The
            // video name gets only the width that remains and is truncated to one line.
            FontText(
                text = title,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 16.dp, end = 8.dp)
                    .testTag("video_name")
            )
            FontText(
                text = subtitle,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .testTag("video_duration"),
                color = Colors.TextBasicSecondary
            )
        }

        // The divider sits 16 dp below the video info row and is linked to the parent's bottom
        // with a 1 dp margin, so it is the lowest element and sets the header's height.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Colors.UtilityOpacityDarken04.value, RectangleShape)
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(videoInfoRow.bottom, 16.dp)
                    bottom.linkTo(parent.bottom, 1.dp)
                }
                .testTag("header_divider")
        )
    }
}
