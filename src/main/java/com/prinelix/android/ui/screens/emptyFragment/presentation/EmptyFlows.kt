/*
 * Supplies the empty screen's flows: a fresh EmptyViewState, and an args key built from
 * EmptyArgs's simple name.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

/**
 * Passes null to the base constructor.
 */
class EmptyFlows : CommonViewModelFlows<EmptyViewState, EmptyArgs>(null) {

    override val viewState = EmptyViewState()

    override val argsKey = simpleNameOf(EmptyArgs::class)
}
