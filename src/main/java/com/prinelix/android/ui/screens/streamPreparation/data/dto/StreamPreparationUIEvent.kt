/*
 * Closed set of UI events, whose only event joins the native stream.
 */
package com.prinelix.android.ui.screens.streamPreparation.data.dto

sealed interface StreamPreparationUIEvent {
    data object JoinNativeStream: StreamPreparationUIEvent
}
