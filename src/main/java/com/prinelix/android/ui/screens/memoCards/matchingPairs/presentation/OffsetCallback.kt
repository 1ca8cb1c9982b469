/*
 * Adapts a one-argument callback to a two-argument one and tags each call with a fixed index. kind
 * chooses how the incoming value is cast and in which order the arguments are passed.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.layout.LayoutCoordinates

import com.prinelix.android.arch.utils.ext.getRoundedPosition

// kind 0 reports the item's position, any other kind forwards a Boolean with the index.
class OffsetCallback(val index: Int, val kind: Int, val callback: (Any?, Any?) -> Any?) : (Any?) -> Any {
    /**
     * A value of the wrong type throws ClassCastException, and the callback's result is dropped.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                callback(index, coordinates.getRoundedPosition())
            }
            else -> callback(value as Boolean, index)
        }
        return Unit
    }
}
