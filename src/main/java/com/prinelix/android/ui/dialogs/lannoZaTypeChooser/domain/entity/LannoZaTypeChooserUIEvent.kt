/*
 * Lists what the chooser dialog can report: that it was shown, that an item was clicked (carrying
 * that item), or that it was dismissed.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity

import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem

sealed interface LannoZaTypeChooserUIEvent {
  object DialogShown : LannoZaTypeChooserUIEvent
  data class ItemClicked(val item: LannoZaTypeChooserItem) : LannoZaTypeChooserUIEvent
  object DialogDismissed : LannoZaTypeChooserUIEvent
}
