/*
 * Stacks both progress variants at empty, partial and full values, showing how the bar length and
 * color follow progress.
 */
package com.prinelix.android.ui.common.widjets.compose.practice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.PracticeProgressPreview() {
    PracticeProgressNeutral(progress = 0)
    PracticeProgressNeutral(progress = 50)
    PracticeProgressNeutral(progress = 100)
    PracticeProgressPositive(progress = 0)
    PracticeProgressPositive(progress = 30)
    PracticeProgressPositive(progress = 100)
}
