/*
 * Copies every value of a boolean loading flow into the shared state's isLoadingState, until the
 * flow completes or the coroutine is cancelled.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import kotlinx.coroutines.flow.Flow

private class VideoContentLoadingObserver(
    private val flow: Flow<Boolean>,
    private val state: VideoContentControllerFlow,
) {
    suspend fun run() {
        flow.collect { isLoading ->
            state.isLoadingState.value = isLoading
        }
    }
}
