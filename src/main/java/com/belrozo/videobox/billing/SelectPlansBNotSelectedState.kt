/*
 * Semantics block that holds one state string; invoking it makes a call taking the receiver and
 * the constant 4, then passes the string to the receiver.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectPlansBNotSelectedState(private val stateNotSelected: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.l(semantics, 4)
        SemanticsPropertiesKt.n(stateNotSelected, semantics)
    }

}
