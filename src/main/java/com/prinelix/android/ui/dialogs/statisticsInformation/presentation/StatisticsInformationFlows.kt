/*
 * Builds the statistics information view state from arguments held in the SavedStateHandle, looked
 * up under argsKey.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.statisticsInformation.domain.dto.StatisticsInformationArgs

class StatisticsInformationFlows(initialSavedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<StatisticsInformationViewState, StatisticsInformationArgs>(initialSavedStateHandle) {
    override val argsKey = simpleNameOf(StatisticsInformationArgs::class)
    /**
     * This is computed once at construction. If getArgs() returns null, statisticType is null and
     * neither sheet draws anything.
     */
    override val viewState: StatisticsInformationViewState =
        StatisticsInformationViewState(getArgs()?.type)
}
