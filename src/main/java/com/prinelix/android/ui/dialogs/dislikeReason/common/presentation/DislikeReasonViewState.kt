package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base ViewState for dislike reason dialogs.
 *
 * @param T Type of reasons in the list
 */
open class DislikeReasonViewState<T>(
    val reasons: ImmutableList<DislikeReason<T>>,
    val selectedReasons: StateFlow<ImmutableList<T>>,
    val onReasonsSubmitted: Flow<SubmitResult>,
    val dismissDialog: Flow<Unit>
) : CommonViewState()
