/*
 * Immutable pair of an animation URL and a feature flag, with an empty companion object.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

data class CongratulationsState(
    val animationUrl: String,
    val isFeatureRemoveFlashcardsEnabled: Boolean,
) {

    companion object
}
