/*
 * Pairs a drawable resource id with a string resource id for one instruction row.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInstruction(val iconRes: Int, val textRes: Int)
