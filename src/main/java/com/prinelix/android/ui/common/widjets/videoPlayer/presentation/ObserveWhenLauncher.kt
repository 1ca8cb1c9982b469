/*
 * Collects a Boolean flow with an ObserveWhenCollector for this view model and suspends until the
 * flow completes.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import kotlinx.coroutines.flow.Flow

private suspend fun VideoPlayerViewModel.observeWhen(app: Flow<Boolean>) {
    app.collect(
        ObserveWhenCollector(this@observeWhen)
    )
}
