/*
 * Draws the practice center screen: a toolbar titled with the lesson name and a back button, then
 * a lazy list built by PracticeCenterListContent (level carousel, filter pills, question blocks).
 * The view state is read through the viewState function, and its flows are collected here and
 * handed to the list as State holders, so the list items rebuild when they change. Every user
 * action goes out through onEvent.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Chip
import com.prinelix.android.ui.common.widjets.compose.ChipSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.topSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterUIEvent
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterCarousel
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterQuestionGridItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Gets its data only through viewState, so it can be driven by any PracticeCenterViewState. Each
 * StateFlow is turned into a Compose State here, and the list builder receives the State holders
 * rather than their values. Only lessonName is read in this function's own body.
 */
@Composable
fun PracticeCenterScreen(
    viewState: () -> PracticeCenterViewState,
    onEvent: (PracticeCenterUIEvent) -> Unit,
) {
    // collectAsState starts from each StateFlow's current value, so the first frame already has
    // the lesson name, filters and blocks without waiting for an emission.
    val state = viewState()
    // lessonName.value is read right here for the toolbar title, so a new title recomposes
    // PracticeCenterScreen itself. The other States are read later, inside the list content.
    val lessonName = state.searchQuery.collectAsState()
    val carouselState = state.selectedTopic.collectAsState()
    val carouselSelection = state.selectedSubTopic.collectAsState()
    val selectedFilter = state.selectedFilter.collectAsState()
    val filters = state.filters.collectAsState()
    val questionBlocks = state.searchedQuestions.collectAsState()
    // Tablets get 8 question tiles per row and phones 5. The count is a key of the remembered list
    // content, so a different count rebuilds the content lambda.
    val itemsPerRow = if (isTablet()) 8 else 5

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back lambda is remembered per onEvent, so the toolbar gets the same lambda instance
        // across recompositions while onEvent stays the same.
        UULAToolbar(
            title = ToolbarTitle.MediumTitle(lessonName.value),
            startButton = ToolbarButton.defaultImageButton(
                remember(onEvent) { { onEvent(PracticeCenterUIEvent.BackClicked) } }
            )
        )

        // The list fills the height left under the toolbar, and its items come from the remembered
        // content lambda below.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("practice_center_list"),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember(itemsPerRow, onEvent) {
                // Runs only when itemsPerRow or onEvent changes. It keeps the State objects it
                // captured on that run, and collectAsState returns the same State while the same
                // flow instance is passed in. Flow updates therefore reach the items through their
                // .value reads, not through rebuilding this lambda.
                PracticeCenterListContent(
                    itemsPerRow = itemsPerRow,
                    onItemClick = onEvent,
                    carouselState = carouselState,
                    carouselSelection = carouselSelection,
                    selectedFilter = selectedFilter,
                    filterPillState = filters,
                    questionBlocks = questionBlocks
                )
            }
        )
    }
}

/**
 * The level carousel; nothing is shown until the view model has built the carousel state.
 */
@Composable
fun CarouselSection(
    modifier: Modifier,
    state: State<PracticeCenterCarouselState?>,
    selection: State<PracticeCenterLevel?>,
    onMetaClick: (PracticeCenterUIEvent) -> Unit,
) {
    // A null carousel state returns before anything is emitted, so the section takes no space
    // until the view model sets it. Reading state.value here makes this composable recompose on
    // each change.
    val carousel = state.value ?: return
    // Both callbacks are remembered per onMetaClick, so the carousel gets stable lambdas.
    // selection.value may be null and is passed through unchanged.
    PracticeCenterCarousel(
        currentLevel = carousel.currentLevel,
        progressData = carousel.progress,
        progressType = carousel.progressType,
        buttonState = carousel.buttonState,
        selectedLevel = selection.value,
        onButtonClick = remember(onMetaClick) { { onMetaClick(PracticeCenterUIEvent.StartQuizClicked) } },
        modifier = modifier,
        onLevelAnimationDone = remember(onMetaClick) { { onMetaClick(PracticeCenterUIEvent.LevelAnimationDone) } }
    )
}

/**
 * One chip per offered filter, the selected one highlighted; a tap sends FilterClicked.
 */
@Composable
fun FilterSection(
    modifier: Modifier,
    state: State<ImmutableList<PractiseCenterQuestionFilter>>,
    value: PractiseCenterQuestionFilter,
    onClick: (PracticeCenterUIEvent) -> Unit,
) {
    // The chips scroll sideways when they don't fit. rememberScrollState keeps the position across
    // recompositions, but it starts at zero whenever the row enters composition again.
    Row(
        modifier = modifier
            .tabletContentFixedWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = smallSpacing)
            .testTag("practice_center_filters"),
        horizontalArrangement = Arrangement.spacedBy(ChipSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A chip is highlighted when its filter equals value. If value is not among the offered
        // filters, no chip is highlighted.
        state.value.forEach { filter ->
            Chip(
                text = stringResource(filter.title),
                onClick = { onClick(PracticeCenterUIEvent.FilterClicked(filter)) },
                selected = filter == value,
                modifier = Modifier.testTag("practice_center_filter_item")
            )
        }
    }
}

/**
 * A block heading drawn as subheading text, with topSpacing above to set it apart from the
 * previous block and smallSpacing on the other three sides.
 */
@Composable
fun BlockTitle(title: String) {
    FontText(
        text = title,
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        modifier = Modifier
            .tabletContentFixedWidth()
            .padding(start = smallSpacing, top = topSpacing, end = smallSpacing, bottom = smallSpacing)
            .testTag("practice_center_block_title"),
    )
}

/**
 * Row [row] of the block's questions, itemsPerRow tiles of equal width; a short last row is
 * filled out with empty slots so its tiles keep the same size, and a row past the end draws
 * nothing.
 */
@Composable
fun FixedItemsNumberFlowRow(
    block: PracticeCenterQuestionsBlock,
    row: Int,
    itemsPerRow: Int,
    onItemClick: (PracticeCenterQuestionState) -> Unit,
) {
    // Index of the row's first question; for example, row 2 with 5 per row starts at 10.
    val start = row * itemsPerRow
    // Lets a caller ask for more rows than a block has. With 10 questions and 5 per row, rows 0
    // and 1 draw, and row 2 returns here at once.
    if (start >= block.questions.size) return
    Row(
        modifier = Modifier
            .tabletContentFixedWidth()
            .padding(horizontal = smallSpacing, vertical = itemSpacing / 2),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Always runs itemsPerRow times, so every row has the same number of weighted slots. With
        // 12 questions and 5 per row, row 2 covers indexes 10 to 14: it draws questions 10 and 11,
        // then three spacers.
        for (index in start until start + itemsPerRow) {
            val question = block.questions.getOrNull(index)
            if (question != null) {
                // Each tile and each spacer has weight 1f, so all slots split the row width
                // equally after the itemSpacing gaps. A tap passes the question object itself to
                // onItemClick.
                PracticeCenterQuestionGridItem(
                    state = question,
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple { onItemClick(question) }
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * The heading text is a fixed string resource and does not come from the view state, so it never
 * changes with the lesson.
 */
@Composable
fun Header(modifier: Modifier = Modifier) {
    FontText(
        text = stringResource(R.string.practice_center),
        fontStyle = FontStyle.HEADING_SMALL,
        modifier = modifier
            .tabletContentFixedWidth()
            .padding(horizontal = smallSpacing)
            .testTag("practice_center_header"),
    )
}
