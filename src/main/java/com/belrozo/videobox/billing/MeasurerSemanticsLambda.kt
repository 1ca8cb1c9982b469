/*
 * Supplies a semantics block that passes each SemanticsPropertyReceiver it gets, together with the
 * captured Measurer, to ToolingUtilsKt.a.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class MeasurerSemanticsLambda(private val measurer: Measurer) :
    kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, Unit> {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            ToolingUtilsKt.a(receiver, measurer)
        }
    }
