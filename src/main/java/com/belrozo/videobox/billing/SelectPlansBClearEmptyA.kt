/*
 * Stateless singleton semantics block whose invocation leaves the receiver untouched.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SelectPlansBClearEmptyA : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }

}
