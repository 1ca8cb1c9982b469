/*
 * Builds the inbox screen in Compose as a ConstraintLayout that holds a filter and sort toolbar, a
 * pull-to-refresh message list, an empty state or caption, and a centred loader. InboxScreen
 * creates the layout references and hands one to each helper. Each helper collects its own flows
 * from the InboxViewState returned by the viewState lambda. User actions never change state here
 * directly; they are sent only as InboxUIEvent values through onUIEvent. InboxScreen also sends
 * LoadMore when the last list item becomes visible, and it shows a course picker dialog whenever the
 * state emits picker arguments.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.models.inbox.ContentDiscussionStatus
import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.presentation.InboxCoursePickerDialog
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import com.prinelix.android.ui.screens.inbox.main.presentation.components.EmptyState
import com.prinelix.android.ui.screens.inbox.main.presentation.components.InboxEmptyStateRole
import kotlinx.coroutines.launch

// region helper Composable functions

@Composable
fun renderEmptyState(
    scope: ConstraintLayoutScope,
    talkingTroughState: ConstrainedLayoutReference,
    statesContainerState: ConstrainedLayoutReference,
    viewState: () -> InboxViewState,
    onUIEvent: (InboxUIEvent) -> Unit,
) {
    val state = viewState()
    // The initial value 0 keeps the caption branch hidden until a real resource id arrives,
    // because the caption is shown only for values above 0.
    val stateMessageState = state.messageRes.collectAsState(0)
    val stateIsEmpty = state.isEmpty.collectAsState()
    // SUBSCRIBED_USER is used as the role until the flow emits its first value.
    val role = state.emptyStateRole.collectAsState(InboxEmptyStateRole.SUBSCRIBED_USER)

    // The empty state takes precedence over the caption. Both place themselves with the same
    // statesContainerState reference, so at most one of them is ever laid out.
    if (stateIsEmpty.value) {
        // The primary button sends SubscribeClicked, the secondary HowAskQuestionClicked.
        EmptyState(
            modifier = with(scope) {
                // Stretches vertically from the bottom of the toolbar row to the bottom of the
                // parent, centred horizontally.
                Modifier.constrainAs(statesContainerState) {
                    top.linkTo(talkingTroughState.bottom)
                    bottom.linkTo(parent.bottom)
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                }
            },
            userRole = role.value,
            onSubscribeClicked = { onUIEvent.invoke(InboxUIEvent.SubscribeClicked) },
            onHowAskQuestionClicked = { onUIEvent.invoke(InboxUIEvent.HowAskQuestionClicked) },
        )
    } else if (stateMessageState.value > 0) {
        FontText(
            text = stringResource(stateMessageState.value),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicSecondary,
            maxLines = 1,
            textAlign = TextAlign.Center,
            modifier = with(scope) {
                // Only the top is linked here, so the one-line caption sits just under the toolbar
                // instead of being centred in the remaining space.
                Modifier.constrainAs(statesContainerState) {
                    top.linkTo(talkingTroughState.bottom)
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                }
            }
        )
    }
}

/**
 * Lays out the toolbar row below the bottom of the filtersState reference; the row itself is
 * placed with talkingTroughState, which the other helpers use as their anchor.
 */
@Composable
fun renderFilters(
    scope: ConstraintLayoutScope,
    filtersState: ConstrainedLayoutReference,
    talkingTroughState: ConstrainedLayoutReference,
    viewState: () -> InboxViewState,
    onUIEvent: (InboxUIEvent) -> Unit,
) {
    val state = viewState()
    val filter = state.notificationStatus.collectAsState()
    val sorting = state.sorting.collectAsState()
    val unreaded = state.counterState.collectAsState()
    // When isFiltersVisible is false, the row is composed with no children, so every filter and
    // sort control disappears.
    val isCourseSelected = state.isFiltersVisible.collectAsState()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = with(scope) {
            Modifier.constrainAs(talkingTroughState) {
                top.linkTo(filtersState.bottom)
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
            }
        }
    ) {
        if (isCourseSelected.value) {
            // The filter icon sends ShowCoursePicker when tapped. The unread count appears inside it as a
            // badge only when the count is above 0, so a count of 0 shows a bare icon.
            DrawableWrapper(
                modifier = Modifier
                    .clickableWithoutRipple { onUIEvent.invoke(InboxUIEvent.ShowCoursePicker) }
                    .padding(
                        horizontal = SpacingL,
                        vertical = SpacingS,
                    ),
                startIcon = R.drawable.ic_filter,
                startFilter = BlendModeColorFilter(Colors.VectorBrandPrimary.value, BlendMode.SrcIn),
                size = SpacingS,
            ) {
                // Badge with the unread counter
                if (unreaded.value > 0) {
                    FontText(
                        text = unreaded.value.toString(),
                        fontStyle = FontStyle.CAPTION_SMALL,
                        color = Colors.TextBasicSecondary,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // This weighted spacer takes up the free width, which pushes the unread and sort icons
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1F))

            // The unread toggle is tinted with the brand colour only while the filter equals
            // UNREAD; every other status shows the secondary tint.
            Icon(
                modifier = Modifier
                    .clickableWithoutRipple { onUIEvent.invoke(InboxUIEvent.FilterUnreadClicked) }
                    .padding(SpacingS),
                painter = painterResource(R.drawable.ic_unreaded),
                contentDescription = "Unreaded icon",
                tint = if (filter.value == NotificationStatusEnum.UNREAD) {
                    Colors.VectorBrandPrimary.value
                } else {
                    Colors.VectorBasicSecondary.value
                }
            )

            // With OLDEST, the sort icon is rotated 180 degrees and tinted with the brand colour.
            // Any other sort value leaves it upright with the secondary tint. Tapping it sends
            // SortingClicked.
            Icon(
                modifier = Modifier
                    .clickableWithoutRipple { onUIEvent.invoke(InboxUIEvent.SortingClicked) }
                    .rotate(
                        if (sorting.value == NotificationsSortEnum.OLDEST) 180.0f else 0.0f
                    )
                    .padding(SpacingS),
                painter = painterResource(R.drawable.ic_sorting),
                contentDescription = "Sorting direction icon",
                tint = if (sorting.value == NotificationsSortEnum.OLDEST) {
                    Colors.VectorBrandPrimary.value
                } else {
                    Colors.VectorBasicSecondary.value
                }
            )

            // Adds a fixed gap after the sort icon so it does not touch the end edge.
            Spacer(modifier = Modifier.size(SpacingL))
        }
    }
}

/**
 * The loader is centred on the whole layout. InboxScreen calls this helper last, so the overlay is
 * drawn above the other children.
 */
@Composable
fun renderLoader(
    scope: ConstraintLayoutScope,
    loaderState: ConstrainedLayoutReference,
    viewState: () -> InboxViewState,
) {
    val state = viewState()
    val loaderVisible = state.isLoading.collectAsState(false)

    if (loaderVisible.value == true) {
        LoaderOverlay(
            modifier = with(scope) {
                Modifier.constrainAs(loaderState) {
                    centerTo(parent)
                }
            }
        )
    }
}

@Composable
fun renderMessage(item: InboxItem, onUIEvent: (InboxUIEvent) -> Unit) {
    Column(
        modifier = Modifier.padding(SpacingXS),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Whether a row shows a date-style header is decided upstream through isDateSeparatorVisible;
        // this code only follows the flag.
        if (item.isDateSeparatorVisible) {
            FontText(
                text = item.formattedDate,
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
                maxLines = 1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingM, bottom = SpacingS)
            )
        }

        // The brand colour is read once during composition and then captured by the drawBehind
        // lambda below.
        val brandColor = Colors.BackgroundBrandPrimary.value

        // Cards for NEW discussions use the Elevation2 background, and all other statuses use
        // Elevation0.
        val messageColor =
            if (item.discussion.status == ContentDiscussionStatus.NEW) {
                Colors.BackgroundElevation2.value
            } else {
                Colors.BackgroundElevation0.value
            }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(messageColor, RoundedCornerShape(20))
                .drawBehind {
                    // Accent stripe for new discussions
                    if (item.discussion.status == ContentDiscussionStatus.NEW) {
                        // Draws a 4 dp wide, full-height rectangle at the left edge. It comes
                        // after the background in the modifier chain, so it is painted over the
                        // card colour.
                        drawRect(color = brandColor, size = size.copy(width = 4.dp.toPx()))
                    }
                }
                .clickableWithoutRipple {
                    // A tap anywhere on the card sends MessageClicked with the item's discussion.
                    onUIEvent.invoke(InboxUIEvent.MessageClicked(item.discussion))
                }
        ) {
            val container = createRef()
            FontText(
                text = item.materialName,
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
                maxLines = 1,
                textAlign = TextAlign.Start,
                modifier = Modifier.constrainAs(container) {
                    centerTo(parent)
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderMessagesList(
    scope: ConstraintLayoutScope,
    listState: LazyListState,
    scrollBarState: ConstrainedLayoutReference,
    viewState: () -> InboxViewState,
    onUIEvent: (InboxUIEvent) -> Unit
) {
    // Only one reference is taken from createRefs, and it places the pull-to-refresh container.
    val (messagesList) = scope.createRefs()

    val coroutineScope = rememberCoroutineScope()
    // This flag is local to this composable and drives only the pull indicator, not the screen's
    // loader.
    val isRefreshing = remember { mutableStateOf(false) }

    val stateObject = rememberPullToRefreshState()
    val state = viewState()
    val listOfItems = state.isListVisible.collectAsState()

    // The list is composed only while isListVisible is true. Its scroll position survives hiding
    // because listState is hoisted into InboxScreen.
    if (listOfItems.value) {
        // On tablets the minimum and maximum width are both tabletContentWidth, which fixes the
        // list width. On phones the list fills the available space.
        val contentModifier = if (isTablet()) {
            Modifier.widthIn(min = TabletUtils.tabletContentWidth.dp, max = TabletUtils.tabletContentWidth.dp)
        } else {
            Modifier.fillMaxSize()
        }

        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                coroutineScope.launch {
                    // onUIEvent is not a suspend call, so RefreshInbox returns without waiting for any
                    // reload. The indicator is then animated away and the flag reset, so the pull
                    // spinner shows only briefly.
                    isRefreshing.value = true
                    onUIEvent.invoke(InboxUIEvent.RefreshInbox)
                    stateObject.animateToHidden()
                    isRefreshing.value = false
                }
            },
            state = stateObject,
            modifier = with(scope) {
                // fillToConstraints makes the list fill the space between the bottom of the
                // toolbar and the bottom of the parent. clipToBounds keeps the pull indicator
                // inside that area.
                contentModifier.constrainAs(messagesList) {
                    top.linkTo(scrollBarState.bottom)
                    bottom.linkTo(parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    height = Dimension.fillToConstraints
                }
            }.clipToBounds(),
        ) {
            // The snapshot list is read inside the box content, so the list recomposes when it
            // changes.
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize()
            ) {
                items(state.items) { item ->
                    renderMessage(item, onUIEvent)
                }
            }
        }
    }
}

//endregion

@Composable
fun InboxScreen(
    viewState: () -> InboxViewState,
    onUIEvent: (InboxUIEvent) -> Unit
) {
    val state = viewState()
    val listState = rememberLazyListState()

    // True once the last item of the list is visible
    val isListEndReached = remember {
        // derivedStateOf makes readers recompose only when the Boolean result changes, not on
        // every scroll frame.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // With 20 items and a last visible index of 19, 19 >= 19 gives true. With 0 items the
            // result is false, so an empty list never triggers LoadMore.
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    // The null default means no dialog is shown until picker arguments are emitted.
    val promptCourse = state.coursePickerArgs.collectAsState(null)

    // Keying on the Boolean restarts the effect on each change, and LoadMore is sent only when
    // the value becomes true. After new items are appended, the last item is no longer visible,
    // the value drops to false, and scrolling to the new end sends LoadMore again.
    LaunchedEffect(key1 = isListEndReached.value) {
        if (isListEndReached.value) {
            onUIEvent.invoke(InboxUIEvent.LoadMore)
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The filters reference is used only as the top anchor that renderFilters links its row
        // below.
        val (talkingThroughFilters, talkingTroughState, emptyStateContainer, progressState) = createRefs()

        // Call order sets drawing order: the list, the empty state and the loader follow the
        // toolbar, and the loader comes last so it is drawn on top.
        renderFilters(this, talkingThroughFilters, talkingTroughState, viewState, onUIEvent)

        renderMessagesList(this, listState, talkingTroughState, viewState, onUIEvent)

        renderEmptyState(this, talkingTroughState, emptyStateContainer, viewState, onUIEvent)

        renderLoader(this, progressState, viewState)
    }

    // The dialog is composed outside the layout whenever arguments are present. Its callback sends
    // UpdateCourseFilter with the chosen item's id, and dismissing it sends CloseCoursePicker.
    promptCourse.value?.let {
        InboxCoursePickerDialog(
            args = it,
            itemCallback = CommonBottomSheetPicker.Callback { item ->
                onUIEvent.invoke(InboxUIEvent.UpdateCourseFilter(item.itemId))
            },
            onDismiss = {
                onUIEvent.invoke(InboxUIEvent.CloseCoursePicker)
            }
        )
    }
}

@Composable
fun InboxScreenForViewModel(
    viewModel: () -> InboxViewModel
) {
    // This lambda calls viewModel() each time it runs, so every helper reads state from whatever
    // model the provider returns at that moment.
    val viewState = { viewModel().viewState }
    // The model is resolved once here only to bind its onUIEvent method reference as the event
    // handler.
    val model = viewModel()

    return InboxScreen(
        viewState = viewState,
        onUIEvent = model::onUIEvent,
    )
}
