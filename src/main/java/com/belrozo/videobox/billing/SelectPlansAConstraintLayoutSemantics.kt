/*
 * Wraps a Measurer as a semantics block. Each time it runs, it hands the SemanticsPropertyReceiver
 * and that stored measurer to ToolingUtilsKt.a.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class SelectPlansAConstraintLayoutSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
