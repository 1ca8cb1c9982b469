/*
 * Holds the state behind the study-guide type chooser dialog. Two mutable flows carry the title
 * string resource and the item list, and both are wrapped in a view state that the UI reads. The
 * view state's dismiss callback writes CANCELED into dialogResult. The group type
 * comes from the saved-state arguments once viewState is built.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserArgs
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class LannoZaTypeChooserFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<LannoZaTypeChooserViewState, LannoZaTypeChooserArgs>(savedStateHandle) {
    override val viewState: LannoZaTypeChooserViewState

    /**
     * Derived from the args class name, so every instance of this dialog uses the same key.
     */
    override val argsKey: String = simpleNameOf(LannoZaTypeChooserArgs::class)
    internal val groupType: LannoZaGroupType

    /**
     * Starts on the generic choose-group-type text, with an empty item list until new values are
     * written.
     */
    val titleResFlow: MutableStateFlow<Int> = MutableStateFlow(R.string.common_choose_group_type)
    val itemsFlow: MutableStateFlow<PersistentList<LannoZaTypeChooserItem>> = MutableStateFlow(persistentListOf())
    val dialogResult: MutableStateFlow<DialogResult?> = MutableStateFlow(null)

    init {
        viewState = LannoZaTypeChooserViewState(
            titleFlow = titleResFlow,
            itemsFlow = itemsFlow,
            onDismiss = ::dismiss
        )

        // If getArgs returns null or carries no type, REGULAR is used.
        groupType = getArgs()?.lannoZaType ?: LannoZaGroupType.REGULAR
    }

    private fun dismiss() {
        dialogResult.value = DialogResult.CANCELED
    }
}
