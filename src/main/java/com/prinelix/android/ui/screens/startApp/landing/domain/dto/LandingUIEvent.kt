/*
 * Events the landing screen sends to its view model, each a stateless singleton object.
 */
package com.prinelix.android.ui.screens.startApp.landing.domain.dto

sealed interface LandingUIEvent {
    data object ScreenShown : LandingUIEvent
    data object ScreenDisposed : LandingUIEvent
    data object ActionButtonClicked : LandingUIEvent
    data object AnimationEnded : LandingUIEvent
}
