/*
 * Mutable state behind DislikeReasonViewState. selectedReasons starts empty and is replaced by the
 * view model's toggleReason. The two single-event flows carry submit results and dismiss requests
 * to the dialog.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base flows for dislike reason dialogs.
 *
 * @param T Type of reasons in the list
 */
abstract class DislikeReasonFlows<T, VS : DislikeReasonViewState<T>, A : EmptyArgs>(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<VS, A>(savedStateHandle) {
    /**
     * Holds immutable list snapshots, so each toggle emits a new list instead of changing one the
     * UI already holds.
     */
    val selectedReasons =
        MutableStateFlow<ImmutableList<T>>(persistentListOf())

    val submitResultEvents = SingleEventFlow<SubmitResult>()
    val dismissEvents = SingleEventFlow<Unit>()
}
