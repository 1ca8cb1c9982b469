/*
 * Immutable pairing of an action kind with an optional display label.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class ActionItem(
    val type: ActionItemType,
    val label: String?
)
