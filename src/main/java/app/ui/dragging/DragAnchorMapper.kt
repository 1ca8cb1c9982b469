/*
 * Builds drag geometry from density, with kind choosing the result. kind 0 returns density.Q1(56)
 * whatever Float it gets. Any other kind places every DragAnchors entry, non-hidden at 0 and
 * hidden at density.Q1(100), and returns Unit.
 */
package app.ui.dragging

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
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
                return density.Q1(56)
            }

            else -> {
                val anchors = input as DraggableAnchorsConfig<DragAnchors>
                DragAnchors.entries.forEach { anchor ->
                    with(anchors) {
                        when (anchor.isHidden) {
                            false -> anchor at 0f
                            true -> anchor at density.Q1(100)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
