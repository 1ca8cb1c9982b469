/*
 * Holds the statistic type the information dialog explains, on top of the common view state.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType

class StatisticsInformationViewState(
    val statisticType: StatisticType?
) : CommonViewState()
