/*
 * Holds one state string and makes the same two calls as SelectPlansBNotSelectedState, so the two
 * blocks differ only in the string they pass.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectPlansBClearSelected(private val stateSelected: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.l(semantics, 4)
        SemanticsPropertiesKt.n(stateSelected, semantics)
    }

}
