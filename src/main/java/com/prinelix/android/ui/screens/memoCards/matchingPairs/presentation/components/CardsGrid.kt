/*
 * Lays out 6, 8, 10 or 12 memory cards in a grid of cells that fit the measured container.
 * CardsGrid stores the container size reported by onSizeChanged and derives one cell size from it,
 * kept within the card ratio range. It hands that size to the caller through a LaunchedEffect and
 * passes it, with the fixed gap, to CardsGridLayout, which builds the rows and cells. The stored
 * size starts at IntSize.Zero, so the first cell size is 0 until layout reports real bounds.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.toDpSize
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity

@Composable
fun CardsGrid(
    cardsCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(row: Int, col: Int) -> Unit,
    onSizeChanged: (IntSize) -> Unit
) {
    val validCount = CardsGridEntity.validCardCounts.value
    // Counts outside CardsGridEntity.validCardCounts draw nothing, and onSizeChanged is then never
    // called.
    if (cardsCount !in validCount) return

    val countOfTryTens = 8f
    // The same 8 is passed below as dp spacing, so the gap subtracted here matches the gap
    // CardsGridLayout draws.
    val countOfTryTenDpSize = countOfTryTens.floatDpToPx(currentContext())
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    // Размер ячейки, вписанный в контейнер с учётом отступов между ячейками
    val cardSizeCalculator by remember(cardsCount, containerSize.value) {
        derivedStateOf {
            // Rows and columns must match CardsGridLayout: 6 gives 3x2, 8 gives 4x2, any other
            // count gives 4x3.
            val realRows = if (cardsCount == 6 || cardsCount == 8) 2 else 3
            val realCols = if (cardsCount == 6) 3 else 4
            val container = containerSize.value
            val cellWidth = (container.width - countOfTryTenDpSize * (realCols - 1)) / realCols
            val cellHeight = (container.height - countOfTryTenDpSize * (realRows - 1)) / realRows
            // Example: an 8-card grid in a 1000x600 px container with a 20 px gap gives cells of
            // (1000-60)/4=235 by (600-20)/2=290, which are then fitted into the ratio range. An
            // unmeasured container gives a zero size.
            if (container.width == 0 || container.height == 0) {
                IntSize.Zero
            } else {
                val (minRatio, maxRatio) = CardsGridEntity.cardRatioRange.value
                val packed = CardsGridEntity.computeCellOffset(cellWidth, cellHeight, minRatio, maxRatio)
                IntSize((packed shr 32).toInt(), packed.toInt())
            }
        }
    }

    // Keyed on the computed IntSize, so the callback runs again only when the cell size changes.
    LaunchedEffect(cardSizeCalculator) {
        onSizeChanged(cardSizeCalculator)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { containerSize.value = it },
        contentAlignment = Alignment.Center
    ) {
        // The pixel IntSize is converted to DpSize through its packed width and height.
        CardsGridLayout(
            cardsCount = cardsCount,
            spacing = countOfTryTens.dp,
            cellSize = cardSizeCalculator.toDpSize(),
            content = content
        )
    }
}

@Composable
fun CardsGridLayout(
    cardsCount: Int,
    spacing: Dp,
    cellSize: DpSize,
    content: @Composable BoxScope.(row: Int, col: Int) -> Unit
) {
    val realRows = when (cardsCount) {
        6 -> 2 // 3x2
        8 -> 2 // 4x2
        else -> 3 // 4x3, для 10 карт без двух крайних ячеек нижнего ряда
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(realRows) { row ->
            val realCols = when (cardsCount) {
                6 -> 3
                else -> 4
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(realCols) { col ->
                    val cellModifier = Modifier.size(cellSize)
                    // With 10 cards, the two outer cells of the third row stay empty, so content
                    // is called only for (2,1) and (2,2) in that row.
                    if (cardsCount == 10 && row == 2 && (col == 0 || col == 3)) {
                        Box(cellModifier)
                    } else {
                        Box(cellModifier) { content(row, col) }
                    }
                }
            }
        }
    }
}
