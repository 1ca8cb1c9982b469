/*
 * A pointer callback that marks each change consumed and stores the float it receives into a
 * shared FloatRef. Both branches do the same thing, so the caller reads the latest value after any
 * call.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class FloatAssignLambda(val target: Ref.FloatRef, branch: Int): (PointerInputChange, Float) -> Unit {
    val branch: Int = branch
    override fun invoke(change: PointerInputChange, value: Float) {
       when(branch) {
           0 -> {
               change.consume()
               target.element = value
           }

           else -> {
               change.consume()
               target.element = value
           }

       }

    }

}
