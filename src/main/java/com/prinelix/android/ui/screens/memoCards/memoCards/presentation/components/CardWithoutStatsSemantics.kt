/*
 * Semantics block for the layout. When semantics are built, it passes the property receiver and
 * the stored measurer to ToolingUtilsKt.a and adds no properties of its own.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class CardWithoutStatsSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
