/*
 * Parcelable screen argument that carries the selected day as a Long.
 */
package com.prinelix.android.ui.screens.calendar.daily.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarDailyArgs(
    val date: Long
) : EmptyArgs()
