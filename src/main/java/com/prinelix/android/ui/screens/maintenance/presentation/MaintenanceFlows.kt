/*
 * Holds the maintenance screen's flow setup: an initial MaintenanceViewState and an arguments key
 * taken from the simple name of EmptyArgs, since the screen takes no arguments.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class MaintenanceFlows : CommonViewModelFlows<MaintenanceViewState, EmptyArgs>(null) {

    private val argsClassName = simpleNameOf(EmptyArgs::class)

    override val argsKey: String = argsClassName

    override val viewState = MaintenanceViewState()
}
