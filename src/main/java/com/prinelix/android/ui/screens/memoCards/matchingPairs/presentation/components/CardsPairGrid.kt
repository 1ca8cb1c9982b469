/*
 * Shows two equally sized card slots side by side, sized from the space the container measures.
 * The measured pixel size goes into state, pairCardSize turns it and an 8 dp padding into a card
 * size, the caller hears of it through onSizeChanged, and both slots use it in dp. The
 * content lambda receives the slot index, 0 or 1.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.toDpSize
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsPairEntity

@Composable
internal fun CardsPairGrid(
    modifier: Modifier,
    content: @Composable BoxScope.(Int) -> Unit,
    onSizeChanged: (IntSize) -> Unit,
) {
    // The padding is in pixels for the size computation, while CardsPairRow gets the raw 8f and
    // applies it as dp, so both values must change together.
    val horizontalPadding = 8f.floatDpToPx(currentContext())
    var sizeState by remember { mutableStateOf(IntSize.Zero) }
    // Keyed on sizeState, so a new size is computed whenever the measured box size changes; it
    // starts from IntSize.Zero.
    val sizeProvider by remember(sizeState) {
        derivedStateOf { pairCardSize(sizeState, horizontalPadding) }
    }

    // Re-runs each time the computed size changes; the first run reports the size derived from
    // IntSize.Zero, before layout.
    LaunchedEffect(sizeProvider) {
        onSizeChanged(sizeProvider)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { sizeState = it },
        contentAlignment = Alignment.TopStart,
    ) {
        CardsPairRow(
            8f,
            sizeProvider.toDpSize(),
            content
        )
    }
}

@Composable
private fun CardsPairRow(
    horizontalPadding: Float,
    cardSize: DpSize,
    content: @Composable BoxScope.(Int) -> Unit,
) {
    // spacedBy puts the gap only between the two cards, not at the outer edges.
    Row(
        horizontalArrangement = Arrangement.spacedBy(horizontalPadding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(cardSize),
            contentAlignment = Alignment.Center
        ) {
            content(0)
        }
        Box(
            modifier = Modifier
                .size(cardSize),
            contentAlignment = Alignment.Center
        ) {
            content(1)
        }
    }
}

/**
 * Size of one pair slot: half of the width left after the gap, fitted with the grid's height into
 * the pair aspect ratio range.
 */
private fun pairCardSize(size: IntSize, padding: Float): IntSize {
    // The width and height come back packed into one Long, width in the high 32 bits.
    val packed = CardsGridEntity.computeCellOffset(
        (size.width - padding) / 2,
        size.height.toFloat(),
        CardsPairEntity.pairRatioRange.value.first,
        CardsPairEntity.pairRatioRange.value.second,
    )
    return IntSize((packed shr 32).toInt(), packed.toInt())
}
