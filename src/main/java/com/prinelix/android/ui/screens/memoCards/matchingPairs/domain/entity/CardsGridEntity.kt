/*
 * Lays out memo cards on a grid and shuffles their on-screen positions. placeCards must run first:
 * it fills the shared SnapshotStateMap, keyed by grid cell index, with each card copied to carry
 * the offset given for its cell. resolveCardOffsets then swaps those offsets among the entries
 * until enough cards have moved. computeCellOffset sizes a cell within an aspect ratio range and
 * returns its width and height packed into one Long.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import kotlin.math.abs

object CardsGridEntity {
    val cardRadius = Radius.RADIUS_X4

    val validCardCounts = lazy {
        listOf(6, 8, 10, 12)
    }

    /** Narrowest and widest width-to-height ratio of a grid card. */
    val cardRatioRange = lazy { 0.7f to 0.9166667f }

    fun placeCards(
        cards: List<CardItem>,
        map: SnapshotStateMap<Int, CardItem>,
        gridOffsets: Map<Int, IntOffset>
    ) {
        // Any other card count leaves the map untouched.
        if (cards.size !in validCardCounts.value) return

        map.clear()

        // Six cards fill 2×3, eight fill 2×4, and ten and twelve use 3×4; ten leaves out two
        // cells, giving keys 0 to 7, 9 and 10.
        val rows = if (cards.size == 6 || cards.size == 8) 2 else 3
        var cardIndex = 0

        for (row in (0 until rows)) {
            val columns = if (cards.size == 6) 3 else 4
            for (column in (0 until columns)) {
                // With ten cards the outer cells of the last row stay empty
                val brc = cards.size == 10 && row == 2 && (column == 0 || column == 3)
                val gridIndex = if (brc) -1 else row * (if (cards.size == 6) 3 else 4) + column

                if (gridIndex >= 0) {
                    val newOffset = gridOffsets[gridIndex]
                    // A cell missing from gridOffsets keeps the card's own offset.
                    val card: CardItem = if (newOffset != null) {
                        cards[cardIndex].copy(offset = newOffset)
                    } else {
                        cards[cardIndex]
                    }
                    map[gridIndex] = card
                    cardIndex++
                }
            }
        }
    }

    // Fits the size into the given aspect ratio range and packs width (high bits) and height (low bits)
    fun computeCellOffset(
        sx: Float, sy: Float,
        pcsx: Float, pcsy: Float
    ): Long {
        val effectiveWidth: Int
        val effectiveHeight: Int

        val aspectRatio = sx / sy

        // Example with range 0.5 to 2: 100×400 has ratio 0.25, which is too narrow, so the next
        // branch keeps width 100 and sets height 100/0.5 = 200; 300×100 has ratio 3 and falls to
        // the last branch, giving width 200 and height 100.
        if (pcsx <= aspectRatio && aspectRatio <= pcsy) {
            effectiveWidth = sx.toInt()
            effectiveHeight = sy.toInt()
        } else if (sx < sy && aspectRatio <= pcsy) {
            effectiveHeight = (sx / pcsx).toInt()
            effectiveWidth = sx.toInt()
        } else {
            effectiveWidth = (pcsy * sy).toInt()
            effectiveHeight = sy.toInt()
        }

        // The mask keeps a negative height's sign bits from spilling into the width half.
        val packedOffset = (effectiveHeight.toLong() and 0xFFFFFFFF) or
                (effectiveWidth.toLong() shl 32)
        return packedOffset
    }

    fun resolveCardOffsets(map: SnapshotStateMap<Int, CardItem>) {
        val originalOffsets = map.toMap().values
            .map { it.offset }

        // Stop when no arrangement can move at least four cards.
        val maxSame = originalOffsets.groupingBy { it }.eachCount().values.maxOrNull() ?: 0
        if (minOf(originalOffsets.size, 2 * (originalOffsets.size - maxSame)) < 4) return

        var currentOffsets = originalOffsets.shuffled()

        while (true) {
            // Keeps each shuffled offset that equals the original offset at the same
            // position, so countDifference is how many positions differ.
            val matchingOffsets: List<IntOffset> = currentOffsets.filterIndexed { index, offset ->
                offset == originalOffsets[index]
            }

            val countDifference = abs(matchingOffsets.size - map.size)

            // Reshuffle until at least four cards end up at another position
            if (countDifference >= 4) {
                var i = 0
                for (index in map.keys) {
                    map[index] = map[index]!!.copy(
                        offset = currentOffsets[i]
                    )
                    i++
                }
                break
            }

            currentOffsets = currentOffsets.shuffled()
        }
    }
}
