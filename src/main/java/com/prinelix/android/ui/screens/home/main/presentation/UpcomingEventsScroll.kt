/*
 * Suspends while animating the upcoming-events pager back to its first page.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollUpcomingEventsToStart(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
