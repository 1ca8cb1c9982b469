/*
 * Holds a preview lambda that stacks four SmartCalculatorInput fields in a PreviewColumn, covering
 * supporting text and preset values below and above 100.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

internal object ComposableSingletons {
    val previewContent: @Composable () -> Unit = {
        PreviewColumn {
            SmartCalculatorInput("English Qudurat", "code", supportingText = "17% of the exam", onInputChanged = {})
            SmartCalculatorInput("English Qudurat", "code", supportingText = "Supporting text", onInputChanged = {})
            SmartCalculatorInput("Some Qudurat", "code", onInputChanged = {}, value = 87.22)
            // A value of 101.0 has no fraction, so it shows as "101"; clamping to 100 only happens
            // on typed input.
            SmartCalculatorInput("Some Qudurat", "code", onInputChanged = {}, value = 101.0)
        }
    }
}
