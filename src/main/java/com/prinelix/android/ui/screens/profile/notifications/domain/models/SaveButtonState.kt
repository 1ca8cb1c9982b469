/*
 * Carries the save button's click action plus its enabled and in-progress flags.
 */
package com.prinelix.android.ui.screens.profile.notifications.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class SaveButtonState(
    val onSaveClicked: () -> Unit = {},
    val saveEnabled: Boolean = false,
    val saveInProgress: Boolean = false,
)
