/*
 * Holds the StatisticType that a statistics information dialog shows, and is Parcelable so it can
 * be passed in saved state.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticsInformationArgs(
    val type: StatisticType
) : EmptyArgs(), Parcelable
