/*
 * Previews DeselectButton on its own, with a no-op click handler so it renders without any screen
 * state.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun DeselectButtonPreview() {
    DeselectButton(onDeselectClicked = {})
}
