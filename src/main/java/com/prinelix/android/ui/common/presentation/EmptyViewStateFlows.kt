/*
 * Supplies the flows for the empty view model: one fixed EmptyViewState instance, with arguments
 * keyed by the simple name of EmptyArgs.
 */
package com.prinelix.android.ui.common.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class EmptyViewStateFlows: CommonViewModelFlows<EmptyViewState, EmptyArgs>(null) {
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState = EmptyViewState()
}
