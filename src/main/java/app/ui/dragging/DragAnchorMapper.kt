/*
 * Builds drag geometry from density, with kind choosing the result. kind 0 returns 56 dp in pixels
 * whatever Float it gets. Any other kind places every DragAnchors entry, non-hidden at 0 and
 * hidden at 100 dp in pixels, and returns Unit.
 */
package app.ui.dragging

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.DragAnchors

class DragAnchorMapper(
    private val density: Density,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the input type; the value itself is unused.
                input as Float
                return with(density) { 56.dp.toPx() }
            }

            else -> {
                val anchors = input as DraggableAnchorsConfig<DragAnchors>
                DragAnchors.entries.forEach { anchor ->
                    with(anchors) {
                        when (anchor.isHidden) {
                            false -> anchor at 0f
                            true -> anchor at with(density) { 100.dp.toPx() }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
