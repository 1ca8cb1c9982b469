/*
 * Read-only view of the advisor button state; through this StateFlow type, holders can observe
 * updates but not write them.
 */
package com.prinelix.android.ui.controllers.advisor

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import kotlinx.coroutines.flow.StateFlow

class AdvisorControllerSharedFlow(val stateFlow: StateFlow<AdviserButtonState>) : CommonControllerSharedFlow()
