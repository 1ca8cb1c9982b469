/*
 * A semantics block that hands its receiver, together with the captured Measurer2, to
 * ToolingUtilsKt.a and sets no properties directly.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ValueLandscapeSemanticsLambda(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(semantics, measurer)
    }
}
