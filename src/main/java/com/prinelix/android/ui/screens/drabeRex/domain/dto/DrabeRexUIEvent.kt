package com.prinelix.android.ui.screens.drabeRex.domain.dto

/**
 * [DrabeRexViewModel] UI events enumerator
 */
sealed interface DrabeRexUIEvent {
    /**
     * Event used to notifying about completing offline material
     */
    data object CompleteDrabeRex : DrabeRexUIEvent

    /**
     * Event used to updating last entered content
     */
    data object UpdateLastOpenContent : DrabeRexUIEvent
}
