package com.prinelix.android.ui.dialogs.devLogs.domain.dto

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList

/**
 * Represents a group of logging features.
 *
 * @param features A list of logging features in the group.
 * @param groupName The name of the group.
 */
@Immutable
data class FeatureGroup(
    val features: ImmutableList<FeatureItem>,
    val groupName: String,
)
