/*
 * Zero-argument callback whose type code picks one action on target: store index in an Int state,
 * forward index to a SelectableInfo, set a BooleanRef and return index, or read a table entry.
 */
package app.ui.preview

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

/**
 * No-argument lambda shared by several call sites; [type] selects which body runs.
 */
class SwitchableSupplier(
    val target: Any,
    val index: Int,
    val type: Int,
) : () -> Any? {
    constructor(
        target: MutableState<Int>,
        index: Int,
    ) : this(target, index, type = 0)

    /**
     * Target is cast per branch, so a mismatched type throws ClassCastException, and index 0 makes
     * the default branch's modulo throw ArithmeticException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (type) {
        0 -> {
            (target as MutableState<Int>).value = index
            Unit
        }
        1 -> (target as SelectableInfo).f.b.d(index)
        2 -> index.also { (target as Ref.BooleanRef).element = true }
        // Cycles through the word list, advancing the shared counter on every call
        else -> LoremIpsum_androidKt.a[(target as Ref.IntRef).element++ % index] as String
    }
}
