/*
 * Builds the course search screen: a search bar with a back button and a text input sits above a
 * lazy list whose rows depend on the current search state, which can be instructions, history, or
 * results with an optional rating prompt. State is read lazily through a viewState lambda, and
 * every user action goes back as a CourseSearchUIEvent through a single onUIEvent callback. Flows
 * in the view state drive side effects: showKeyboard moves focus and toggles the keyboard, and
 * updateSearchText overwrites the input text. The input text is held locally so typing shows at
 * once, and each change is also reported as an event.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Divider
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.textFieldCustomHeight
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent
import com.prinelix.android.ui.screens.courseSearch.domain.models.RateState
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState
import com.prinelix.android.ui.screens.courseSearch.domain.models.asSearchResult
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CourseSearchScreen(
    viewModel: () -> CourseSearchViewModel
) {
    // The viewState lambda calls viewModel() each time it is invoked, while the method reference
    // for onUIEvent resolves viewModel() once, when this call is built.
    CourseSearchContent(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUiEvent,
    )
}

@Composable
fun CourseSearchContent(
    viewState: () -> CourseSearchViewState,
    onUIEvent: (CourseSearchUIEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paddingWithWindowInsets()
            .withTestTags(),
        verticalArrangement = Arrangement.Top,
    ) {
        // A single remembered requester is shared: SearchBar attaches it to the input through
        // focusRequester, and ControlKeyboard calls requestFocus on it when asked to show the
        // keyboard.
        val requester = remember { FocusRequester() }
        SearchBar(requester, viewState, onUIEvent)

        ControlKeyboard(requester, viewState)

        // searchState is a state holder, and its value is read below, so a new search state
        // recomposes this column and rebuilds the list rows.
        val searchState = viewState().searchState
        val listState = rememberLazyListState()
        // The observer gets the list state to watch and the current search state to attach to each
        // report.
        ListScrollingObserver(listState, searchState.value, onUIEvent)

        // weight(1f) gives the list all the height left below the search bar and divider.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 8.dp),
            state = listState,
            content = {
                content(searchState.value, onUIEvent)
            },
        )
    }
}

@Composable
private fun ListScrollingObserver(
    listState: LazyListState,
    searchState: SearchState,
    onUIEvent: (CourseSearchUIEvent) -> Unit,
) {
    // Reports the last visible list index while a search result is shown
    val currentSearchState = rememberUpdatedState(searchState)
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the last visible index actually changes, and the index is
        // null while no item is laid out. collectLatest drops a report still in progress when a
        // newer index arrives.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collectLatest { lastVisibleIndex ->
                val searchResult = currentSearchState.value.asSearchResult() ?: return@collectLatest
                onUIEvent(CourseSearchUIEvent.LastVisibleScrollItem(
                    index = lastVisibleIndex,
                    resultState = searchResult
                ))
            }
    }
}

@Composable
private fun ControlKeyboard(
    requester: FocusRequester,
    viewState: () -> CourseSearchViewState,
) {
    // The keyboard controller can be null, so both branches use a safe call and then skip the
    // keyboard step.
    val controller = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current
    viewState().showKeyboard.collectAsEffect {
        // For true, focus is moved first and the keyboard is shown 100 ms later. For false, focus
        // is cleared first and the keyboard is hidden 100 ms later. The delay keeps the keyboard
        // call from running together with the focus change.
        if (it) {
            requester.requestFocus()
            delay(100)
            controller?.show()
        } else {
            manager.clearFocus()
            delay(100)
            controller?.hide()
        }
    }
}

@Composable
private fun SearchBar(
    requester: FocusRequester,
    viewState: () -> CourseSearchViewState,
    onUIEvent: (CourseSearchUIEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow only emits BackPressed, and the receiver of the event decides what
        // happens next.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = "Back button",
            modifier = Modifier
                .clickable(onClick = { onUIEvent(CourseSearchUIEvent.BackPressed) })
                .testTag("back_button"),
        )

        InputField(requester, viewState, onUIEvent)
    }

    // The divider spans the full width under the row, because it sits outside the padded Row.
    Divider(color = Colors.UtilityOpacityLighten02.value)
}

@Composable
private fun InputField(
    requester: FocusRequester,
    viewState: () -> CourseSearchViewState,
    onUIEvent: (CourseSearchUIEvent) -> Unit,
) {
    // The local text is seeded once from searchInputText() and kept across recompositions. After
    // that, text from the view model only arrives through updateSearchText, which replaces the
    // whole value.
    val searchInputText = remember { mutableStateOf(TextFieldValue(viewState().searchInputText())) }
    val searchPlaceholder = viewState().searchPlaceholder
    val updateSearchText = viewState().updateSearchText
    updateSearchText.collectAsEffect {
        searchInputText.value = TextFieldValue(it)
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Only a press counts, so focus that ControlKeyboard gives through the requester does not send
    // InputFocusedByUser, and a user tap does.
    interactionSource.interactions.collectAsEffect {
        if (it is PressInteraction.Press) {
            onUIEvent(CourseSearchUIEvent.InputFocusedByUser)
        }
    }

    // onValueChange stores the new value locally before sending the text, so the field never waits
    // on the view model to show a keystroke. Any IME action sends the text the field currently
    // holds. The clear icon appears only while that text is non-empty. Its click only sends
    // SearchInputChangedByAction and leaves the local text as it is, so the field empties only when
    // updateSearchText emits.
    textFieldCustomHeight(
        value = searchInputText.value,
        onValueChange = {
            searchInputText.value = it
            onUIEvent(CourseSearchUIEvent.SearchInputChangedByUser(it.text))
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .focusRequester(requester)
            .testTag("search_input"),
        placeholder = searchPlaceholder.value,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onAny = { onUIEvent(CourseSearchUIEvent.SearchClicked(searchInputText.value.text)) }
        ),
        interactionSource = interactionSource,
        singleLine = true,
        trailingIcon = {
            val hasFilledText = searchInputText.value.text.isNotEmpty()
            if (hasFilledText) {
                Image(
                    modifier = Modifier
                        .testTag("clear_input_button")
                        .clickableWithoutRipple(
                            onClick = { onUIEvent(CourseSearchUIEvent.SearchInputChangedByAction()) }
                        ),
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "clear",
                )
            }
        }
    )
}

/**
 * Adds list items for whichever search state is current. Each branch adds its rows in order, so
 * the list's indices follow this order, and those are the indices ListScrollingObserver reports.
 */
private fun LazyListScope.content(
    searchState: SearchState,
    onUIEvent: (CourseSearchUIEvent) -> Unit,
) {
    when (searchState) {
        is SearchState.Instructions -> {
            // Each instruction becomes its own item, with an icon and a text taken from resource
            // ids.
            searchState.items.forEach { instruction ->
                item {
                    SearchInstructionItem(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                        iconRes = instruction.iconRes,
                        textRes = instruction.textRes
                    )
                }
            }
        }

        is SearchState.History -> {
            // The 8 dp spacer is placed inside each history item, so every row brings its own top
            // gap. The click lambda is remembered with onUIEvent and the history item as keys, and
            // is rebuilt only when either one changes.
            searchState.items.forEach { historyItem ->
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                    SearchHistoryItem(
                        text = historyItem.text,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 12.dp,
                            bottom = 8.dp
                        ),
                        onClick = remember(onUIEvent, historyItem) {
                            { onUIEvent(CourseSearchUIEvent.SearchHistoryClicked(historyItem)) }
                        },
                    )
                }
            }
        }

        is SearchState.SearchResult -> {
            // A caption with queryHint comes first as its own item, so result rows start at index
            // 1. For example, three results take indices 1 to 3.
            item {
                Spacer(modifier = Modifier.height(8.dp))
                FontText(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 4.dp
                    ),
                    text = searchState.queryHint,
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                )
            }
            // The result click lambda takes the clicked item as its argument, so onUIEvent is its
            // only remember key.
            searchState.items.forEach { resultItem ->
                item {
                    SearchResultItem(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        item = resultItem,
                        onItemClick = remember(onUIEvent) {
                            { onUIEvent(CourseSearchUIEvent.SearchResultClicked(it)) }
                        },
                    )
                }
            }
            // A spinner follows the results while the next page loads.
            if (searchState.loadingNext) item(content = progressIndicatorLambda)
            // The rating row is added only for Ask, as the last item after the results. For
            // example, with three results it takes index 4.
            when (searchState.rateState) {
                RateState.Ask -> item {
                    SearchRateItem(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        onFirstClick = remember(onUIEvent) {
                            { onUIEvent(CourseSearchUIEvent.RateSearch(true)) }
                        },
                        onSecondClick = remember(onUIEvent) {
                            { onUIEvent(CourseSearchUIEvent.RateSearch(false)) }
                        }
                    )
                }

                // After an answer the prompt gives way to a thanks row; no rate state adds nothing.
                RateState.Positive -> item(content = rateItemLambda)
                RateState.Negative -> item(content = rateItemAltLambda)
                null -> Unit
            }
        }

        // Nothing is listed before the history or instructions arrive.
        SearchState.Initialization -> Unit
        // Ten skeleton rows stand in for results while a search runs.
        is SearchState.Loading -> repeat(10) { item(content = skeletonItemLambda) }
        is SearchState.EmptyResult -> item(content = emptyResultLambda)
    }
}
