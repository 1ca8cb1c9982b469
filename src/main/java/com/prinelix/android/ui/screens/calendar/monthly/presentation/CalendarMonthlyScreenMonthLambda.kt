/*
 * Supplies the month-header slot, drawing each CalendarMonth's title with MonthTitle inside the
 * caller's ColumnScope.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarMonth

internal val monthLambda:
    @Composable
    ColumnScope.(CalendarMonth)
    -> Unit = {
        MonthTitle(month = it)
    }
