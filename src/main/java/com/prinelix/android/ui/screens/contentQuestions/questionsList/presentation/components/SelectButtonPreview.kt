/*
 * Previews SelectButton alone. Its onDeselectButtonClick callback is a no-op, so tapping it in the
 * preview does nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SelectButtonPreview() {
    SelectButton(onSelectClicked = {})
}
