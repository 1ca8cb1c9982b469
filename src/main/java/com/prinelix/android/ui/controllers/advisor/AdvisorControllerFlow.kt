/*
 * Keeps the advisor button state in a mutable flow and hands the same flow to a shared flow
 * wrapper.
 */
package com.prinelix.android.ui.controllers.advisor

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import kotlinx.coroutines.flow.MutableStateFlow

class AdvisorControllerFlow : CommonControllerFlow<AdvisorControllerSharedFlow>() {

    val stateFlow = MutableStateFlow(AdviserButtonState())

    /**
     * Must stay below stateFlow, because property initializers run in order and this one reads it.
     */
    override val sharedFlow: AdvisorControllerSharedFlow = AdvisorControllerSharedFlow(stateFlow)

}
