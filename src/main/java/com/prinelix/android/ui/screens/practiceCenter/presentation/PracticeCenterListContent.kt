/*
 * Builds a lazy list's items: a top spacer, a carousel, a filter title and pill row, then either
 * an empty-state item or, for each question block, a title followed by rows of questions, and
 * finally a closing spacer. State arrives through State fields whose values are read while
 * the items are built. Clicks from the carousel, the pills and the question rows all go to
 * onItemClick.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEachIndexed
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterUIEvent
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.presentation.ComposableSingletons.PracticeCenterScreenKt.emptyBlockStateLambda
import com.prinelix.android.ui.screens.practiceCenter.presentation.ComposableSingletons.PracticeCenterScreenKt.filtersTitleLambda
import com.prinelix.android.ui.screens.practiceCenter.presentation.ComposableSingletons.PracticeCenterScreenKt.spacerFSmall
import com.prinelix.android.ui.screens.practiceCenter.presentation.ComposableSingletons.PracticeCenterScreenKt.spacerHLambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed directly as a
 * lazy list's content lambda.
 */
class PracticeCenterListContent(
    val itemsPerRow: Int,
    val onItemClick: (PracticeCenterUIEvent) -> Unit,
    val carouselState: State<PracticeCenterCarouselState?>,
    val carouselSelection: State<PracticeCenterLevel?>,
    val selectedFilter: State<PractiseCenterQuestionFilter>,
    val filterPillState: State<ImmutableList<PractiseCenterQuestionFilter>>,
    val questionBlocks: State<ImmutableList<PracticeCenterQuestionsBlock>>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(
                key = "toolbar padding",
                contentType = "spacer",
                content = spacerFSmall
            )

            item(
                key = "carousel",
                contentType = "carousel",
                content = {
                    CarouselSection(
                        modifier = Modifier.fillParentMaxWidth(),
                        state = carouselState,
                        selection = carouselSelection,
                        onMetaClick = onItemClick
                    )
                }
            )
            item(
                key = "question_filters_title",
                content = filtersTitleLambda
            )
            item(
                key = "question_filters_pills",
                content = {
                    FilterSection(
                        modifier = Modifier.fillParentMaxWidth(),
                        state = filterPillState,
                        value = selectedFilter.value,
                        onClick = onItemClick
                    )
                }
            )
            // The empty-state item appears only when there are no blocks and the Mistakes filter
            // is selected. With any other filter, an empty list adds no block items, only the
            // surrounding items.
            if (questionBlocks.value.isEmpty() && selectedFilter.value == PractiseCenterQuestionFilter.Mistakes) {
                item(
                    key = "block_empty_state",
                    contentType = "EmptyBlockState",
                    content = emptyBlockStateLambda
                )
            } else {
                // A single mapper is built per invocation and shared by every row of every block.
                val eventMapper: (PracticeCenterQuestionState) -> Unit =
                    { question -> onItemClick(PracticeCenterUIEvent.QuestionClicked(question)) }

                // The title key includes the block index, so blocks with equal titles still get
                // distinct keys.
                questionBlocks.value.fastForEachIndexed { index, block ->
                    item(
                        key = "block_title_${block.title}_$index",
                        contentType = "block_title",
                        content = { BlockTitle(title = block.title) }
                    )

                    // One row more than full rows, so a trailing partial row is always covered
                    val rowsCount = block.questions.size / itemsPerRow + 1

                    // With 7 questions and itemsPerRow 3, there are 7 / 3 + 1 = 3 rows, indices 0
                    // to 2. Each row gets the whole block and its row index. itemsPerRow must be
                    // non-zero, or the division throws ArithmeticException.
                    for (row in 0..<rowsCount) {
                        item(
                            key = "block_items_{$index}_row_$row",
                            contentType = "block_items_row",
                            content = {
                                FixedItemsNumberFlowRow(
                                    block = block,
                                    row = row,
                                    itemsPerRow = itemsPerRow,
                                    onItemClick = eventMapper
                                )
                            }
                        )
                    }
                }
            }
            // This spacer has no key, so the list identifies it by its position.
            item(content = spacerHLambda)
        }
    }
}
