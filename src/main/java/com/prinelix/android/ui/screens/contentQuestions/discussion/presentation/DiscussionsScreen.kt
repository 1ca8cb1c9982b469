/*
 * Shows a question discussion either inside a bottom sheet or full screen, with overlays for a
 * timestamp input, an ask-again explanation and a zoomed image. The view-model overload builds a
 * lazy state reader and a DiscussionUIEventHandler, then passes both to the stateless overload.
 * That overload collects state flows, builds the sheet state and reports every sheet move back as
 * a UI event. Every user action leaves as a DiscussionUIEvent; the screen changes no state itself.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.observeScaffoldState
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.dialogs.askAgainExplanation.presentation.AskAgainExplanationBottomSheet
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerCompose
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionLoader
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionToolbar
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.QuestionItemCard
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestamp
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent

@Composable
fun DiscussionsScreen(
    viewModel: () -> DiscussionViewModel
) {
    // The lambda delays reading viewState until it is called. Remembering it by the viewModel
    // lambda keeps the same reader across recompositions.
    val viewState = remember(viewModel) { { viewModel().viewState } }
    val model = viewModel()
    // The handler is remembered per model, so each recomposition passes the same callback instead
    // of a new one.
    val onUIEvent = remember(model) { DiscussionUIEventHandler(model) }
    DiscussionsScreen(viewState, onUIEvent)
}

@Composable
fun DiscussionsScreen(
    viewState: () -> DiscussionViewState,
    onUIEvent: (DiscussionUIEvent) -> Unit
) {
    // The initial null means that until settings arrive the list is drawn full screen, not in a
    // sheet.
    val bottomSheetSettings by viewState().bottomSheetSettings.collectAsState(null)
    val sheetValue by viewState().bottomSheetState.collectAsState()
    // True only when the sheet is not half open and the peek height is zero or less. Null settings
    // count as peek 1, which gives false. Example: peekHeight 0 with Expanded gives true, but
    // peekHeight 0 with PartiallyExpanded gives false.
    val skipPartiallyExpanded =
        sheetValue != SheetValue.PartiallyExpanded && (bottomSheetSettings?.peekHeight ?: 1) <= 0
    // Null settings give true, so the sheet can't be hidden until settings say isHideable.
    val skipHiddenState = !(bottomSheetSettings?.isHideable ?: false)
    val density = LocalDensity.current
    val bottomSheetState = rememberBottomSheetScaffoldState(
        remember(skipHiddenState, skipPartiallyExpanded) {
            SheetState(
                skipPartiallyExpanded = skipPartiallyExpanded,
                positionalThreshold = { with(density) { 56.dp.toPx() } },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
                initialValue = sheetValue,
                skipHiddenState = skipHiddenState
            )
        }
    )
    val isTimestampSheetShown by viewState().isTimestampSheetShown.collectAsState()
    val isAskAgainExplanationShown by viewState().isAskAgainExplanationShown.collectAsState()
    val zoomPhoto by viewState().zoomPhotoState.collectAsState(null)
    // Each scaffold sheet change becomes a BottomSheetStateUpdated event, which the handler maps
    // to a content state.
    bottomSheetState.observeScaffoldState { onUIEvent(DiscussionUIEvent.BottomSheetStateUpdated(it)) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        bottomSheetSettings?.let { settings ->
            BottomSheetContainer(peekHeight = settings.peekHeight.pxToDpApp().dp, bottomSheetState) {
                Discussions(viewState, onUIEvent)
            }
        } ?: Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Discussions(viewState, onUIEvent)
        }
    }
    // These overlays come after the Box, so they are drawn above the list.
    if (isTimestampSheetShown) {
        // Falls back to the full screen width when no bottom sheet settings are available
        val sheetWidth: Dp = bottomSheetSettings?.maxWidth?.dp
            ?: LocalConfiguration.current.screenWidthDp.dp
        QuestionTimestamp(
            maxWidth = sheetWidth,
            courseId = viewState().argsProvider()?.courseId.orEmpty(),
            onDismiss = { onUIEvent(DiscussionUIEvent.HideQuestionTimestampInput) }
        )
    }
    if (isAskAgainExplanationShown) {
        AskAgainExplanationBottomSheet(
            onAskAgainCLicked = { onUIEvent(DiscussionUIEvent.TryStartAskAgainFlow()) },
            onDismiss = { onUIEvent(DiscussionUIEvent.AskAgainExplanationDismissed) },
        )
    }
    // The viewer stays while zoomPhoto is non-null. Cancel sends ImageViewerCancel, and the
    // handler sets the zoom state to null.
    zoomPhoto?.let { answerImage ->
        ImageViewerCompose(answerImage) { onUIEvent(DiscussionUIEvent.ImageViewerCancel) }
    }
}

@Composable
private fun Discussions(
    viewState: () -> DiscussionViewState,
    onUIEvent: (DiscussionUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val questions = viewState().questions
    val listState = rememberLazyListState()
    val titleRes by viewState().titleResFlow.collectAsState()
    // The toolbar sits above the list. A null title shows as an empty string; its label leads
    // back to the lesson.
    Column(modifier = Modifier.fillMaxSize()) {
        DiscussionToolbar(
            title = viewState().title ?: "",
            goToMaterialTitle = stringResource(titleRes),
            onClick = { onUIEvent(DiscussionUIEvent.GoToLesson) }
        )
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.BackgroundElevation2.value, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            LazyColumn(state = listState) {
                // Each item is paired with the entry at the same index in questionsProvider().
                // That list must be at least as long as questions, or the lookup throws.
                itemsIndexed(questions) { index, item ->
                    QuestionItemCard(
                        item,
                        viewState().questionsProvider()[index],
                        viewState,
                        onUIEvent,
                    )
                }
            }
            // The loader sits in the same centred Box as the list, drawn over it. It shows the
            // circle only while questions is empty.
            DiscussionLoader(
                loading = questions.isEmpty(),
                viewState
            )
        }
    }
}

/**
 * Draws only the sheet. The scaffold body is empty, and the sheet and container are transparent
 * with no shadow or drag handle, so whatever is behind shows through above the rounded top.
 */
@Composable
private fun BottomSheetContainer(
    peekHeight: Dp,
    bottomSheetState: BottomSheetScaffoldState,
    content: @Composable ColumnScope.() -> Unit
) {
    BottomSheetScaffold(
        sheetContent = content,
        modifier = Modifier.fillMaxSize(),
        scaffoldState = bottomSheetState,
        sheetPeekHeight = peekHeight,
        sheetShape = RoundedCornerShape(
            topStart = Radius.RADIUS_X6.value,
            topEnd = Radius.RADIUS_X6.value
        ),
        sheetContainerColor = Color.Transparent,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = null,
        containerColor = Color.Transparent,
        content = {}
    )
}
