package com.prinelix.android.ui.dialogs.devLogs.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.controller.featureController.dto.Feature

/**
 * Represents a feature item with an associated state.
 *
 * @param feature The associated feature.
 * @param isSelected The active state of the feature.
 * @param name The name of the feature.
 */
@Immutable
data class FeatureItem(
    val feature: Feature,
    val name: String,
    val isSelected: Boolean,
)
