/*
 * Supplies a value on demand in one of two modes, fixed by which public constructor was used. With
 * a scope, invoke launches the stored suspend function in that scope and returns Unit. With a
 * manager, invoke computes an Offset from the TextFieldSelectionManager and the stored container
 * size. It returns Offset.Unspecified whenever a needed input is missing or the drag strays too
 * far from the line. The private primary constructor keeps type, subject and payload matched,
 * which the unchecked casts in invoke rely on.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Either launches a suspend menu item in a scope ([type] 0) or computes the position of the
 * selection magnifier for a [TextFieldSelectionManager] ([type] 1).
 */
class CursorOffsetSupplier private constructor(val type: Int,
                                               val subject: Any,
                                               val payload: Any,) : () -> Any {

    constructor(manager: TextFieldSelectionManager, state: MutableState<IntSize>) : this(1, manager, state)

    constructor(scope: CoroutineScope, function: suspend () -> Unit) : this(0, scope, function)

    override fun invoke(): Any {
        when(type){
            0->{
                // UNDISPATCHED starts the function on the current thread and runs it up to its
                // first suspension before invoke returns.
                @Suppress("UNCHECKED_CAST")
                val callable = payload as suspend () -> Unit
                (subject as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    callable()
                }
                return Unit
            }
            else->{
                // The container size is read on every call, so later size changes are seen;
                // IntSize.Zero turns off the distance check below.
                val containerSize = (payload as MutableState<*>).value as IntSize
                val fSelM = subject as TextFieldSelectionManager

                val startOffset = fSelM.j()

                var result = Offset.Unspecified
                // A null from j() leaves the result as Offset.Unspecified.
                if (startOffset != null) {
                    val annotatedString = fSelM.d?.a?.a
                    if (annotatedString != null && annotatedString.isNotEmpty()) {
                        // No handle gives -1 and so Unspecified. Cursor and selection start use
                        // the range start, and selection end uses the range end.
                        val mapped = when (fSelM.r.value as Handle?) {
                            null -> -1
                            Handle.Cursor, Handle.SelectionStart ->
                                fSelM.m().b.start
                            Handle.SelectionEnd ->
                                fSelM.m().b.end
                        }

                        if (mapped != -1) {
                            val textLayoutResultProxy = fSelM.d?.d()

                            if (textLayoutResultProxy != null) {
                                val currentText = fSelM.d?.a?.a
                                if (currentText != null) {
                                    // The mapped index is clamped to between 0 and the text
                                    // length, so an index past the end still selects the last
                                    // position's line.
                                    val rawOffset = fSelM.b.b(mapped).coerceIn(0, currentText.length)

                                    val dragX = textLayoutResultProxy.d(startOffset).x

                                    val finalLine = textLayoutResultProxy.a.b.d(rawOffset)

                                    val lineLeft = textLayoutResultProxy.a.g(finalLine)
                                    val lineRight = textLayoutResultProxy.a.h(finalLine)

                                    // x is clamped to the line's horizontal extent, with min and
                                    // max accepting either edge order. For example, left 10, right
                                    // 200 and drag x 250 give 200; with a width of 80, the gap of
                                    // 50 exceeds 40, so the result stays Unspecified.
                                    val horizontal = dragX.coerceIn(
                                        Math.min(lineLeft, lineRight),
                                        Math.max(lineLeft, lineRight)
                                    )

                                    // Hide the magnifier once the drag moves more than half its width past the line.
                                    if (containerSize == IntSize.Zero ||
                                        !(Math.abs(dragX - horizontal) > containerSize.width / 2)
                                    ) {
                                        val visualTop = textLayoutResultProxy.a.b.f(finalLine)
                                        val visualBottom = textLayoutResultProxy.a.b.b(finalLine)
                                        // The vertical center of the line; for example, top 100
                                        // and bottom 140 give 120.
                                        val containerCenterY = (visualBottom - visualTop) / 2 + visualTop

                                        result = Offset(horizontal, containerCenterY)
                                    }
                                }
                            }
                        }
                    }
                }
                return result
            }
        }
    }
}
