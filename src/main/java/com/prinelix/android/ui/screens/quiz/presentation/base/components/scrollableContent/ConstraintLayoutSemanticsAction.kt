/*
 * A semantics block that passes each receiver, together with the single Measurer2 given at
 * construction, to ToolingUtilsKt.a and adds nothing itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class ConstraintLayoutSemanticsAction(
    private val measurer: androidx.constraintlayout.compose.Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.ToolingUtilsKt.a(semantics, measurer)
    }
}
