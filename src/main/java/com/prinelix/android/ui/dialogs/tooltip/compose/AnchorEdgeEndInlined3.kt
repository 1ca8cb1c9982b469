/*
 * Callback that flips the boolean state every time it is invoked and then sets E on the captured
 * dsl to true.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class AnchorEdgeEndInlined3(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke(): Unit {
        state.value = !state.value
        dsl.E = true
    }
}
