/*
 * Preview function that renders FlippableMemoCard inside Preview with empty size and answer
 * callbacks.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composable

@Suppress("Unused")
@Composable
private fun FlippableMemoCardPreview() = Preview {
    FlippableMemoCard(
        state = TODO(),
        onSizeChanged = {},
        onAnswerShown = {}
    )
}
