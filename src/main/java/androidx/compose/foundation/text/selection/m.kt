/*
 * Passes the pointer change's c and the adjustment D to B.a. When that returns true, the change
 * gets a() and the shared flag E becomes true. Both modes behave identically.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class m(
    @JvmField val B: MouseSelectionObserver,
    @JvmField val D: SelectionAdjustment,
    @JvmField val E: Ref.BooleanRef,
    @JvmField val p: Int,
) : Function1<PointerInputChange, Unit> {

    override fun invoke(p1: PointerInputChange) {
        when (p) {
            0 -> {
                if (B.a(p1.c, D)) {
                    p1.a()
                    E.element = true
                }
                return Unit
            }
            else -> {
                if (B.a(p1.c, D)) {
                    p1.a()
                    E.element = true
                }
                return Unit
            }
        }
    }
}
