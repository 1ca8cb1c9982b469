/*
 * Launches a job, kept in refreshJob, that clears the refreshing flag after 300 ms unless loading
 * was true.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.ContentWithPullToRefreshDelayedReset(
    loading: Boolean?,
    isRefreshing: MutableState<Boolean>,
    refreshJob: MutableState<Job?>,
) {
    refreshJob.value = launch {
        delay(300)
        // loading is captured when this is called and is not re-read after the delay.
        if (loading != true) {
            isRefreshing.value = false
        }
    }
}
