/*
 * Adapts a one-argument callback into a three-argument function, so it can be passed where a
 * three-argument listener is expected.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent

/**
 * Three-argument callback; [mode] 0 forwards grid cell updates as UI events,
 * any other mode forwards only the cancellation cause.
 */
class MatchingPairsCallback(
    val callback: Function1<Any?, Any?>,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (mode) {
            0 -> {
                // These casts throw ClassCastException on other argument types; for example,
                // invoke(2, 3, coords) in mode 0 sends GridCellUpdated(2, 3, coords).
                val rowIndex = first as Int
                val columnIndex = second as Int
                val coordinates = third as LayoutCoordinates
                callback(MatchingPairsUIEvent.GridCellUpdated(rowIndex, columnIndex, coordinates))
            }
            else -> {
                // The second and third arguments are ignored here, and a null or non-Throwable
                // first argument makes the cast throw.
                val cause = first as Throwable
                callback(cause)
            }
        }
    }
}
