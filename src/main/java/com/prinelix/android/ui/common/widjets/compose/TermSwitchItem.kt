/*
 * One term choice: an id, a name and an English name.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable

@Immutable
data class TermSwitchItem(
    val termId: String,
    val name: String,
    val englishName: String,
)
