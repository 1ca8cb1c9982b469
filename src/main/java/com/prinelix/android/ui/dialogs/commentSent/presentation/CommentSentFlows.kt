/*
 * Holds the dialog's flows: the event flow made here is passed into CommentSentViewState, so
 * emissions on events reach whatever reads that state.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableSharedFlow

class CommentSentFlows : CommonViewModelFlows<CommentSentViewState, EmptyArgs>(null) {
    val events: MutableSharedFlow<Unit> = createEventFlow()
    /**
     * Key derived from the EmptyArgs class, since this dialog takes no arguments.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState = CommentSentViewState(events)
}
