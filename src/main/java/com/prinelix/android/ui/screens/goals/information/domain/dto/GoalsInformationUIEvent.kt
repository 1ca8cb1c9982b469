/*
 * Closed set of user actions on the goals information screen: back, contact support, and expanding
 * the item at a list index.
 */
package com.prinelix.android.ui.screens.goals.information.domain.dto

sealed interface GoalsInformationUIEvent {
    data object NavigateBack : GoalsInformationUIEvent
    data object ContactSupportClicked : GoalsInformationUIEvent
    data class ItemExpanded(val itemIndex: Int) : GoalsInformationUIEvent
}
