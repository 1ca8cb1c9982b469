/*
 * Reads the current value of a numeric State and passes it as a Float to the graphics layer scope
 * it is invoked with; mode 0 sends it to n0 and any other mode sends it to k.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerStateBinder(val state: State<Number>, val mode: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                graphicsLayerScope.n0(state.value.toFloat())
            }

            1 -> {
                graphicsLayerScope.k(state.value.toFloat())
            }

            else -> {
                graphicsLayerScope.k(state.value.toFloat())
            }
        }
    }
}
