/*
 * Preview entry that passes the shared current-streak sample lambda from CurrentStreakSingletons
 * to PreviewColumn as its content.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn

internal class CurrentStreakPreview {

    @Preview
    @Composable
    operator fun invoke() {
        PreviewColumn(
            content = CurrentStreakSingletons.currentStreakLambda,
        )
    }
}
