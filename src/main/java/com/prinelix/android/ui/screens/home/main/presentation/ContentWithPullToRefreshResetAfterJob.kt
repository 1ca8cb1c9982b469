/*
 * Launches a coroutine that waits for the job held in refreshJob, then clears the refreshing flag;
 * when no job is stored it clears it at once.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.ContentWithPullToRefreshResetAfterJob(
    isRefreshing: MutableState<Boolean>,
    refreshJob: MutableState<Job?>,
) {
    launch {
        refreshJob.value?.join()
        isRefreshing.value = false
    }
}
