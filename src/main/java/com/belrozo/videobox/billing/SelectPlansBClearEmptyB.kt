/*
 * Like SelectPlansBClearEmptyA, a stateless block that changes nothing when invoked.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SelectPlansBClearEmptyB : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
