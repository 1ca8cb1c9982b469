package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.screens.separateVideo.domain.entity.ContentQuickActionsEntity

/**
 * Delegates to the quick-actions entity to play the delayed dislike animation on this flow's
 * action button states.
 */
internal suspend fun SeparateVideoFlow.playDislikeAnimationDelayed() {
    with(ContentQuickActionsEntity) { actionButtonsStates.playDelayedDislikeAnimation() }
}
