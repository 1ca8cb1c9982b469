/*
 * Preview composable that stacks the provider's sample chooser items in a preview column and
 * renders each one through ChooserItem, so the item layout can be checked without a view model.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components.ChooserItem
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components.LannoZaTypeChooserDialogPreviewProvider

@Composable
fun LannoZaTypeChooserDialogPreview() {
  PreviewColumn {
    LannoZaTypeChooserDialogPreviewProvider.previewItems().forEach {
      ChooserItem(item = it)
    }
  }
}
