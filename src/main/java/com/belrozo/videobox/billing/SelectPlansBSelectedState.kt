/*
 * Semantics block that holds two caller-supplied strings and applies them to the receiver in a
 * fixed order: the description string first, then a call that takes only the receiver and the
 * constant 4, then the state string.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectPlansBSelectedState(
    private val annualContentDescription: String,
    private val stateSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.g(annualContentDescription, semantics)
        SemanticsPropertiesKt.l(semantics, 4)
        SemanticsPropertiesKt.n(stateSelected, semantics)
    }

}
