/*
 * Makes the same three calls in the same order as SelectPlansBSelectedState. The description
 * string goes first, but the last call receives the not-selected string instead of the selected
 * one.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectPlansBClearAnnualNotSelected(
    private val annualContentDescription: String,
    private val stateNotSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.g(annualContentDescription, clearAndSetSemantics)
        SemanticsPropertiesKt.l(clearAndSetSemantics, 4)
        SemanticsPropertiesKt.n(stateNotSelected, clearAndSetSemantics)
    }
}
