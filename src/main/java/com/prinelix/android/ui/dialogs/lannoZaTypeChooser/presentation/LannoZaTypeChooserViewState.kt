/*
 * Read-only bundle the dialog UI observes: a title resource ID flow, a persistent item list flow,
 * and a dismiss callback.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow

/**
 * Fields are typed as StateFlow, so consumers can only read while the Flows class writes.
 */
class LannoZaTypeChooserViewState(
    val titleFlow: StateFlow<Int>,
    val itemsFlow: StateFlow<PersistentList<LannoZaTypeChooserItem>>,
    val onDismiss: () -> Unit
) : CommonViewState()
