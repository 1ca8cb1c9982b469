/*
 * Draws an ItemPreview row by passing the preview, modifier and selection flag to ListItemDefault,
 * keeping no state between calls.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CommonBottomSheetPickerPreviewLambda {

    @Composable
    operator fun invoke(preview: ItemPreview, modifier: Modifier, isSelected: Boolean) {
          ListItemDefault(item = preview, modifier = modifier, isSelected = isSelected)
    }
}
