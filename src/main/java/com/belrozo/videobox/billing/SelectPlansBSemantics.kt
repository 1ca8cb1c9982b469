/*
 * Stateless singleton semantics block for a Compose receiver; each invocation makes one library
 * call that passes an empty string and the receiver.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SelectPlansBSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.g("", semantics)
    }
}
