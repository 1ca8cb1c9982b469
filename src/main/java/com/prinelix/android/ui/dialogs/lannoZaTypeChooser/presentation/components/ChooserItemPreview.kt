/*
 * Studio preview that stacks one ChooserItem for each sample item inside a PreviewColumn.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn

@Preview
@Composable
private fun chooserItemPreview() {
    PreviewColumn {
        LannoZaTypeChooserDialogPreviewProvider.previewItems().forEach { ChooserItem(it) }
    }
}
