/*
 * Semantics callback that passes the receiver and the captured measurer to ToolingUtilsKt.a and
 * does no other work.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class AnchorEdgeEndInlined4(private val measurer: Measurer2) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver): Unit = ToolingUtilsKt.a(receiver, measurer)
}
