/*
 * Supplies sample view states for previews, one for each LannoZaGroupType entry. Each state is
 * titled by LannoZaTypeChooserEntity.getTitleResId for that type and shares the same sample
 * items.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.R
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserEntity
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserViewState
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow

class LannoZaTypeChooserDialogPreviewProvider : PreviewParameterProvider<LannoZaTypeChooserViewState> {
    /**
     * The getter rebuilds the whole list on every access. The onDismiss lambda only returns the
     * type and changes nothing.
     */
    override val values: Sequence<LannoZaTypeChooserViewState>
        get() = LannoZaGroupType.entries
            .map { type ->
                LannoZaTypeChooserViewState(
                    titleFlow = MutableStateFlow(LannoZaTypeChooserEntity.getTitleResId(type)),
                    itemsFlow = MutableStateFlow(previewItems()),
                    onDismiss = { type }
                )
            }
            .asSequence()

    companion object {
        // Builds a new list on every call. The last two items share the id "id2" and the title
        // "Unsolved item" and differ only in their icon.
        fun previewItems(): PersistentList<LannoZaTypeChooserItem> {
            return arrayOf(
                LannoZaTypeChooserItem("Solved item", R.drawable.ic_tick, "id1"),
                LannoZaTypeChooserItem("Unsolved item", R.drawable.ic_regular, "id2"),
                LannoZaTypeChooserItem("Unsolved item", R.drawable.ic_unlimited, "id2")
            ).toPersistentList()
        }
    }
}
