/*
 * Implements a function object with two modes that the constructor sets. Mode 0 takes a
 * CacheDrawScope and builds a bitmap and a filter from the stored color. It then passes scope.d an
 * f in mode 0, which draws that bitmap whenever the source returns true and mirrors it when
 * flipped. Mode 1 ignores its argument and returns an IntOffset.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.IntOffset

class e_2 private constructor(
    @JvmField val p: Int,
    @JvmField val D: Long,
    @JvmField val E: Any?,
    @JvmField val B: Boolean,
) : Function1<Any?, Any?> {

    constructor(
        color: Long,
        source: Function0<*>,
        flipped: Boolean,
    ) : this(
        p = 0,
        D = color,
        E = source,
        B = flipped,
    )

    constructor(
        flipped: Boolean,
        offset: Long,
        source: State<*>,
    ) : this(
        p = 1,
        D = offset,
        E = source,
        B = flipped,
    )

    override fun invoke(p1: Any?): Any? {
        when (p) {
            0 -> {
                val scope = p1 as CacheDrawScope
                // The second argument is half the float held in the high 32 bits of scope.p.b(),
                // so 48 gives 24.
                val bitmap = AndroidSelectionHandles_androidKt.d(
                    scope,
                    java.lang.Float.intBitsToFloat((scope.p.b() shr 32).toInt()) / 2.0f
                )
                val filter = ColorFilter.Companion.b(D)
                return scope.d(f(E as Function0<*>, B, bitmap, filter, 0))
            }
            else -> {
                val offset = if (B) ((E as State<*>).value as IntOffset).a else D
                return IntOffset(offset)
            }
        }
    }
}
