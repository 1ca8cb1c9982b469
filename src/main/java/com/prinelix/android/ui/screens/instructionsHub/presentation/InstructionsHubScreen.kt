/*
 * Draws the instructions hub as a toolbar with a back button and title, followed by a body chosen
 * from the current screen state: skeleton placeholders, an empty-state message, or a grid of
 * instruction cards. The screen collects the view state's flow, so each new state recomposes the
 * body. Card taps and the back button go out as UI events through onUIEvent, and the screen keeps
 * no state of its own apart from the remembered click lambdas.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.edgePadding
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubUIEvent
import com.prinelix.android.ui.screens.instructionsHub.presentation.components.InstructionCard
import com.prinelix.android.ui.screens.instructionsHub.presentation.components.SkeletonGrid
import com.prinelix.android.ui.screens.instructionsHub.presentation.components.emptyState

@Composable
internal fun EmptyContent() {
    // The Box fills the screen so the empty-state block can be centred in it; align(Center)
    // overrides the Box's TopStart default for this child only.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        emptyState(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .tabletContentMaxWidth(440.dp),
        )
    }
}

@Composable
internal fun ColumnScope.InstructionsHubList(
    content: InstructionsHubScreenState.Content,
    onUIEvent: (InstructionsHubUIEvent) -> Unit,
) {
    // Tablets get three columns and phones two; the caption's span reuses this count so it always
    // covers exactly one full row.
    val columnCount = if (isTablet()) 3 else 2
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = edgePadding)
            .tabletContentFixedWidth(),
        contentPadding = PaddingValues(top = itemSpacing, bottom = edgePadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Cards are looked up by index into instructionsList; an empty list draws no cards, but
        // the caption row is still added.
        items(content.instructionsList.size) { index ->
            val item = content.instructionsList[index]
            // The click lambda is remembered with onUIEvent and item as keys, so recompositions
            // reuse it unless one of them changes.
            InstructionCard(
                modifier = Modifier.clickable(
                    onClick = remember(onUIEvent, item) {
                        { onUIEvent(InstructionsHubUIEvent.ItemClicked(item)) }
                    },
                ),
                item = item,
            )
        }
        // The caption takes a whole row of the grid
        item(span = { GridItemSpan(columnCount) }) {
            FontText(
                text = stringResource(R.string.instructions_hub_caption),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = edgePadding),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
internal fun InstructionsHubScreen(
    viewState: () -> InstructionsHubViewState,
    onUIEvent: (InstructionsHubUIEvent) -> Unit,
) {
    // collectAsState subscribes to the view state's flow, so every new screen state triggers a
    // recomposition of this function.
    val state = viewState().state.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // The back button only emits NavigateBack and leaves its handling to the receiver of
        // onUIEvent.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onUIEvent(InstructionsHubUIEvent.NavigateBack) },
            title = ToolbarTitle.SmallTitle(stringResource(R.string.instructions_hub_title)),
        )
        // The when covers all three states; Content needs an explicit cast because state.value is
        // a property getter, which rules out a smart cast.
        when (state.value) {
            is InstructionsHubScreenState.Skeleton -> SkeletonGrid()
            is InstructionsHubScreenState.Empty -> EmptyContent()
            is InstructionsHubScreenState.Content -> {
                InstructionsHubList(
                    content = state.value as InstructionsHubScreenState.Content,
                    onUIEvent = onUIEvent,
                )
            }
        }
    }
}
