/*
 * Events the start screen sends upward; only the animation-finished event exists.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.domain.dto

sealed class StartScreenUIEvent {
    data object AnimationFinished : StartScreenUIEvent()
}
