/*
 * Builds callback lambdas that turn widget events into view-model UI events: seek-bar touches
 * become progress-bar events, and bookmark hint clicks become BookmarkHintClicked.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkHintClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlayerClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarStartTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarStopTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarTracking
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBarUIEvent

private fun PlayerEventMapper(onUIEvent: (Any) -> Unit): (UULAVideoSeekBarUIEvent) -> Unit = {
    when (it) {
        // Start tracking carries no data, stop passes the final progress, moves pass the current
        // progress, and a click on the bar counts as a player click.
        UULAVideoSeekBarUIEvent.onUserStartTrackingTouch -> onUIEvent(ProgressBarStartTracking)
        is UULAVideoSeekBarUIEvent.onUserStopTrackingTouch -> onUIEvent(ProgressBarStopTracking(it.newProgress))
        is UULAVideoSeekBarUIEvent.onUserTrackingMoved -> onUIEvent(ProgressBarTracking(it.progress))
        is UULAVideoSeekBarUIEvent.ProgressClicked -> onUIEvent(PlayerClicked)
    }
}

/**
 * The supplier is called on every click, so the view model is looked up at click time instead of
 * being captured once.
 */
private fun DisplayedBookmarkHintClickMapper(
    viewModel: () -> VideoPlayerContract.ViewModel
): (ContentBookmark) -> Unit = {
    viewModel()
        .onUIEvent(BookmarkHintClicked(it))
}
