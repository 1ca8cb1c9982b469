/*
 * Compose preview that shows the FAQ list in its loaded state inside a preview column and ignores
 * expand and collapse events.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn

@Composable
@Preview
internal fun FaqPreviewLambda() {
    PreviewColumn {
        faqList(
            loading = false,
            onExpandedStateChanged = { index, expanded -> },
        )
    }
}
