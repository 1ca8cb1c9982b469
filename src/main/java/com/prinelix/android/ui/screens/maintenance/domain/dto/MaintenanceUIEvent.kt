/*
 * The two actions the maintenance screen reports to its view model: refresh and back.
 */
package com.prinelix.android.ui.screens.maintenance.domain.dto

/**
 * UI events emitted from the maintenance screen.
 */
sealed interface MaintenanceUIEvent {
    data object RefreshClicked : MaintenanceUIEvent
    data object BackPressed : MaintenanceUIEvent
}
