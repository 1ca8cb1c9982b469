/*
 * Ties the empty view state, its flows holder and the empty argument type into a view model that
 * carries no screen data.
 */
package com.prinelix.android.ui.common.presentation

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

class EmptyViewModel : CommonFlowViewModel<EmptyViewState, EmptyViewStateFlows, EmptyArgs>(
    viewModelFlows = EmptyViewStateFlows()
), ICommonViewModel<EmptyViewState>
